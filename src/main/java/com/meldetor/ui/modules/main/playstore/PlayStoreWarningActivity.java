package com.meldetor.ui.modules.main.playstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.R;
import com.meldetor.helper.PrefGetter;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

/**
 * Tells that purchases and the premium check need the app store when the app was not installed
 * from it; done records that it was seen and returns to the purchase screen.
 */
public class PlayStoreWarningActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    private static final String STORE_INSTALLER = "com.android.vending";

    /**
     * Opens the warning over a purchase screen where the app was not installed from the store and
     * the warning was not seen yet.
     */
    @SuppressWarnings("deprecation") public static void showIfNeeded(@NonNull Activity activity) {
        String installer = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
        if (!STORE_INSTALLER.equals(installer) && !PrefGetter.isStoreWarningSeen()) {
            activity.startActivity(new Intent(activity, PlayStoreWarningActivity.class));
        }
    }

    @Override protected int layout() {
        return R.layout.activity_play_store_warning;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.store_warning_title);
    }

    void onDone() {
        PrefGetter.setStoreWarningSeen();
        finish();
    }
}
