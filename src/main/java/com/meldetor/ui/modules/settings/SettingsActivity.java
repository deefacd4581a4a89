/*
 * Lists the settings categories by name. A tap starts SettingsCategoryActivity with the tapped
 * category's title resource and preference XML, taken at the same index from two parallel arrays.
 */
package com.meldetor.ui.modules.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.settings.category.SettingsCategoryActivity;

import butterknife.BindView;

/**
 * The settings categories; a tap opens that category's settings.
 */
public class SettingsActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    /**
     * TITLES and SCREENS are parallel: entry i of each describes the same category, so both must
     * keep the same length and order.
     */
    private static final int[] TITLES = {R.string.notifications, R.string.appearance, R.string.app_language};
    private static final int[] SCREENS = {R.xml.settings_notifications, R.xml.settings_appearance, R.xml.settings_language};

    @BindView(R.id.settingsList) ListView settingsList;

    @Override protected int layout() {
        return R.layout.activity_settings;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings);
        String[] titles = new String[TITLES.length];
        // Resolves each string id to text, since ArrayAdapter shows strings.
        for (int i = 0; i < TITLES.length; i++) titles[i] = getString(TITLES[i]);
        settingsList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        // The list position indexes both arrays; example: position 1 opens appearance settings.
        settingsList.setOnItemClickListener((parent, view, position, id) ->
                SettingsCategoryActivity.start(this, TITLES[position], SCREENS[position]));
    }
}
