package com.meldetor.helper;

import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;

import com.meldetor.R;

/**
 * The app's themes in the order the theme screen pages them; the ones from FIRST_PREMIUM on are
 * premium themes.
 */
public class ThemeHelper {
    @StyleRes public static final int[] STYLES = {R.style.AppTheme, R.style.AppTheme_Dark, R.style.AppTheme_Black, R.style.AppTheme_Blue};
    @StringRes public static final int[] NAMES = {R.string.theme_light, R.string.theme_dark, R.string.theme_black, R.string.theme_blue};
    private static final int FIRST_PREMIUM = 2;

    public static boolean isUnlocked(int theme) {
        return theme < FIRST_PREMIUM || PremiumHelper.isPremium();
    }

    /**
     * The chosen theme's style where it is unlocked, else the first theme's.
     */
    @StyleRes public static int getStyle() {
        int theme = PrefGetter.getAppTheme();
        return theme >= 0 && theme < STYLES.length && isUnlocked(theme) ? STYLES[theme] : STYLES[0];
    }
}
