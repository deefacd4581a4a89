package com.meldetor.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.support.annotation.Nullable;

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

    /**
     * The installed app's version code (0 where the package is unknown).
     */
    @SuppressWarnings("deprecation") public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionName : "";
    }

    @Nullable private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
