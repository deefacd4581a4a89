package com.meldetor.ui.base.mvp.presenter;

import com.meldetor.ui.base.mvp.BaseMvp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import net.grandcentrix.thirtyinch.TiPresenter;

/**
 * Runs REST calls off the main thread and hands their results and errors to the view.
 */
public class BasePresenter<V extends BaseMvp.FAView> extends TiPresenter<V> {

    public <T> void makeRestCall(Observable<T> observable, Consumer<T> onNext) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, this::onError, () -> sendToView(BaseMvp.FAView::hideProgress));
    }

    public void onError(Throwable throwable) {
        String message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
        sendToView(view -> {
            view.hideProgress();
            view.showErrorMessage(message);
        });
    }

    public boolean isEnterprise() {
        return false;
    }
}
