package com.meldetor.helper;

import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;

import com.meldetor.App;

/**
 * The one place where the app's settings are read and written.
 */
public class PrefGetter {
    private static final String TOKEN = "token";
    private static final String ENTERPRISE_TOKEN = "enterprise_token";
    private static final String ENTERPRISE_URL = "enterprise_url";
    public static final String APP_LANGUAGE = "app_language";
    private static final String PROFILE_BANNER = "profile_banner_";
    private static final String APP_THEME = "appTheme";
    private static final String CODE_THEME = "codeTheme";
    private static final String CHANGELOG_VERSION = "changelogVersion";
    private static final String STORE_WARNING_SEEN = "storeWarningSeen";
    public static final String NOTIFICATION_ENABLED = "notificationEnabled";
    public static final String NOTIFICATION_INTERVAL = "notificationTime";
    public static final String NOTIFICATION_SOUND = "notificationSound";

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    /**
     * Makes the given token the one every call sends; an enterprise login keeps its endpoint too.
     */
    public static void setToken(@Nullable String token, @Nullable String enterpriseUrl) {
        boolean isEnterprise = !InputHelper.isEmpty(enterpriseUrl);
        prefs().edit()
                .putString(TOKEN, isEnterprise ? null : token)
                .putString(ENTERPRISE_TOKEN, isEnterprise ? token : null)
                .putString(ENTERPRISE_URL, isEnterprise ? enterpriseUrl : null)
                .apply();
    }

    @Nullable public static String getToken() {
        return prefs().getString(TOKEN, null);
    }

    @Nullable public static String getEnterpriseToken() {
        return prefs().getString(ENTERPRISE_TOKEN, null);
    }

    @Nullable public static String getEnterpriseUrl() {
        return prefs().getString(ENTERPRISE_URL, null);
    }

    public static boolean isEnterprise() {
        return !InputHelper.isEmpty(getEnterpriseUrl());
    }

    public static String getAppLanguage() {
        return prefs().getString(APP_LANGUAGE, "en");
    }

    public static void setAppLanguage(String language) {
        prefs().edit().putString(APP_LANGUAGE, language).apply();
    }

    /**
     * Whether the background check for new notifications runs (on by default).
     */
    public static boolean isNotificationEnabled() {
        return prefs().getBoolean(NOTIFICATION_ENABLED, true);
    }

    /**
     * Minutes between two background checks.
     */
    public static int getNotificationInterval() {
        return Integer.parseInt(prefs().getString(NOTIFICATION_INTERVAL, "15"));
    }

    /**
     * The sound of a notification: the chosen one, else the system's default.
     */
    public static Uri getNotificationSound() {
        String sound = prefs().getString(NOTIFICATION_SOUND, null);
        return sound != null ? Uri.parse(sound) : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    /**
     * The stored header image file of the login's profile, or null.
     */
    @Nullable public static String getProfileBanner(String login) {
        return prefs().getString(PROFILE_BANNER + login, null);
    }

    public static void setProfileBanner(String login, String path) {
        prefs().edit().putString(PROFILE_BANNER + login, path).apply();
    }

    public static void setNotificationSound(Uri sound) {
        prefs().edit().putString(NOTIFICATION_SOUND, sound.toString()).apply();
    }

    /**
     * The chosen app theme, as its place in the theme screen's pages (0, the first, by default).
     */
    public static int getAppTheme() {
        return prefs().getInt(APP_THEME, 0);
    }

    public static void setAppTheme(int theme) {
        prefs().edit().putInt(APP_THEME, theme).apply();
    }

    /**
     * The code viewer's colours: one of PrettifyWebView.THEMES.
     */
    public static String getCodeTheme() {
        return prefs().getString(CODE_THEME, null);
    }

    public static void setCodeTheme(String theme) {
        prefs().edit().putString(CODE_THEME, theme).apply();
    }

    /**
     * The app version whose changelog was last shown and closed.
     */
    public static int getChangelogVersion() {
        return prefs().getInt(CHANGELOG_VERSION, 0);
    }

    public static void setChangelogVersion(int versionCode) {
        prefs().edit().putInt(CHANGELOG_VERSION, versionCode).apply();
    }

    /**
     * Whether the warning that purchases need the app store was seen and closed.
     */
    public static boolean isStoreWarningSeen() {
        return prefs().getBoolean(STORE_WARNING_SEEN, false);
    }

    public static void setStoreWarningSeen() {
        prefs().edit().putBoolean(STORE_WARNING_SEEN, true).apply();
    }
}
