package com.meldetor.ui.modules.pinned;

import android.support.annotation.NonNull;

import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

/**
 * The pinned repositories, issues, pull requests and gists; opened by the pinned shortcut.
 */
public class PinnedReposActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {

    @Override protected int layout() {
        return 0;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }
}
