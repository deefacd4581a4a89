/*
 * Inflates the preference XML whose id arrives under SCREEN. It then attaches click actions to the
 * notification sound, "themes" and "codeThemes" keys. A key the current screen lacks gets no
 * action.
 */
package com.meldetor.ui.modules.settings.category;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v4.app.FragmentActivity;

import com.meldetor.helper.PrefGetter;
import com.meldetor.ui.modules.settings.sound.NotificationSoundBottomSheet;
import com.meldetor.ui.modules.theme.ThemeActivity;
import com.meldetor.ui.modules.theme.code.ThemeCodeActivity;

/**
 * A settings category's preferences, stored where PrefGetter reads them; the sound, theme and code
 * theme entries open their own pickers.
 */
@SuppressWarnings("deprecation")
public class SettingsCategoryFragment extends PreferenceFragment {
    /**
     * Shared with SettingsCategoryActivity, which writes this argument.
     */
    static final String SCREEN = "screen";

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the onClick calls, since findPreference searches only what is inflated.
        addPreferencesFromResource(getArguments().getInt(SCREEN));
        // The sound sheet is a support dialog, so it needs the support fragment manager of the
        // host activity.
        onClick(PrefGetter.NOTIFICATION_SOUND, () -> new NotificationSoundBottomSheet()
                .show(((FragmentActivity) getActivity()).getSupportFragmentManager(), NotificationSoundBottomSheet.class.getSimpleName()));
        onClick("themes", () -> startActivity(new Intent(getActivity(), ThemeActivity.class)));
        onClick("codeThemes", () -> startActivity(new Intent(getActivity(), ThemeCodeActivity.class)));
    }

    /**
     * Returning true from the listener marks the click handled.
     */
    private void onClick(String key, Runnable action) {
        Preference preference = findPreference(key);
        if (preference != null) preference.setOnPreferenceClickListener(p -> {
            action.run();
            return true;
        });
    }
}
