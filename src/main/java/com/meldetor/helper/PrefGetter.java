package com.meldetor.helper;

import android.content.Context;
import android.content.SharedPreferences;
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
    private static final String APP_LANGUAGE = "app_language";

    private static SharedPreferences prefs() {
        Context context = App.getInstance();
        return PreferenceManager.getDefaultSharedPreferences(context);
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
}
