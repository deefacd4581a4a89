package com.meldetor.ui.modules.user;

import android.support.annotation.NonNull;

import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

/**
 * A user's or organisation's profile; opened by the profile shortcut.
 */
public class UserPagerActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {

    @Override protected int layout() {
        return 0;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }
}
