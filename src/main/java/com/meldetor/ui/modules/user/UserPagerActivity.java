package com.meldetor.ui.modules.user;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

/**
 * A user's or organisation's profile; opened by the profile shortcut and by user rows (createIntent).
 */
public class UserPagerActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    static final String EXTRA_LOGIN = "login";

    public static Intent createIntent(@NonNull Context context, @NonNull String login) {
        return new Intent(context, UserPagerActivity.class).putExtra(EXTRA_LOGIN, login);
    }

    @Override protected int layout() {
        return 0;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }
}
