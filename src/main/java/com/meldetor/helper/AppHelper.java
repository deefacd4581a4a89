package com.meldetor.helper;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies app-wide settings to a screen.
 */
public class AppHelper {

    /**
     * Shows the app in the language chosen in the settings.
     */
    @SuppressWarnings("deprecation") public static void updateAppLanguage(Context context) {
        Locale locale = new Locale(PrefGetter.getAppLanguage());
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
