/*
 * Shows one settings category: start() puts a title string resource and a preference XML resource
 * into the intent. On first creation the activity places a SettingsCategoryFragment, with the XML
 * id under SCREEN, into the container. It uses the framework fragment manager because the fragment
 * is a framework PreferenceFragment.
 */
package com.meldetor.ui.modules.settings.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.XmlRes;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

/**
 * One settings category: its preference screen in a SettingsCategoryFragment.
 */
public class SettingsCategoryActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    private static final String TITLE = "title";

    /**
     * title is a string resource id and screen an XML resource id, both passed as ints.
     */
    public static void start(@NonNull Context context, @StringRes int title, @XmlRes int screen) {
        context.startActivity(new Intent(context, SettingsCategoryActivity.class)
                .putExtra(TITLE, title)
                .putExtra(SettingsCategoryFragment.SCREEN, screen));
    }

    @Override protected int layout() {
        return R.layout.activity_settings_category;
    }

    @SuppressWarnings("unchecked") @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new SettingsCategoryPresenter();
    }

    @SuppressWarnings("deprecation") @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the generic settings title when the extra is absent.
        setTitle(getIntent().getIntExtra(TITLE, R.string.settings));
        // On recreation the fragment manager restores the existing fragment, so adding again would
        // stack a second copy.
        if (savedInstanceState == null) {
            SettingsCategoryFragment fragment = new SettingsCategoryFragment();
            Bundle args = new Bundle();
            // Copies the screen id from the intent into the fragment's arguments; 0 when the extra
            // is absent.
            args.putInt(SettingsCategoryFragment.SCREEN, getIntent().getIntExtra(SettingsCategoryFragment.SCREEN, 0));
            fragment.setArguments(args);
            // The framework manager is deprecated, which the suppression on onCreate covers.
            getFragmentManager().beginTransaction().replace(R.id.settingsContainer, fragment).commit();
        }
    }
}
