/*
 * Base of the bottom-sheet dialogs. The presenter is made once in onCreate and lives as long as
 * the fragment. The views are inflated and bound in onCreateView. In onViewCreated the presenter
 * is attached to them before the subclass's onFragmentCreated runs, and onDestroyView detaches it
 * along with the bindings. Progress calls do nothing here, and errors show as a long toast.
 */
package com.meldetor.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A dialog screen, shown as a bottom sheet: its layout and bindings, with its presenter attached while its views exist.
 */
public abstract class BaseDialogFragment<V extends BaseMvp.FAView, P extends BasePresenter<V>> extends BottomSheetDialogFragment
        implements BaseMvp.FAView {
    protected P presenter;
    private Unbinder unbinder;

    @LayoutRes protected abstract int fragmentLayout();

    @NonNull protected abstract P providePresenter();

    protected abstract void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState);

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = providePresenter();
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = inflater.inflate(fragmentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressWarnings("unchecked") @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView((V) this);
        // The subclass hook runs after attaching, so it can start calls whose results are meant
        // for the view.
        onFragmentCreated(view, savedInstanceState);
    }

    @Override public void onDestroyView() {
        // Detaching before unbinding stops presenter results from reaching views that are about to
        // be cleared.
        presenter.detachView();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override public void showProgress(int resId) {}

    @Override public void hideProgress() {}

    @Override public void showErrorMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
