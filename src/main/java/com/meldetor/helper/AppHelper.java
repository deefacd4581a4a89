package com.meldetor.helper;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.support.annotation.NonNull;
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

    /**
     * Hands the url to the system's download manager, which notifies when it is done.
     */
    public static void download(@NonNull Context context, @NonNull String url, @Nullable String title) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url)).setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
