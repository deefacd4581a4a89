package com.meldetor.provider.scheme;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.helper.InputHelper;
import com.meldetor.helper.PrefGetter;

/**
 * The service's addresses, and which of them a link belongs to.
 */
public class LinkParserHelper {
    /**
     * The REST API and web addresses; the system properties meldetor.api and meldetor.web, read at
     * start, point them at another server (the stand-in in stubs/).
     */
    public static String getApiUrl() {
        return System.getProperty("meldetor.api", "https://api.github.com/");
    }

    public static String getWebUrl() {
        return System.getProperty("meldetor.web", "https://github.com/");
    }

    /**
     * An enterprise endpoint's REST API address: the host as typed, with a scheme and /api/v3/.
     */
    @NonNull public static String getEndpoint(@NonNull String url) {
        String endpoint = url.trim();
        if (!endpoint.startsWith("http://") && !endpoint.startsWith("https://")) endpoint = "https://" + endpoint;
        while (endpoint.endsWith("/")) endpoint = endpoint.substring(0, endpoint.length() - 1);
        return endpoint.endsWith("/api/v3") ? endpoint + "/" : endpoint + "/api/v3/";
    }

    /**
     * True when the link points at the active enterprise endpoint's host.
     */
    public static boolean isEnterprise(@Nullable String url) {
        String enterpriseUrl = PrefGetter.getEnterpriseUrl();
        if (InputHelper.isEmpty(url) || InputHelper.isEmpty(enterpriseUrl)) return false;
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(getEndpoint(enterpriseUrl)).getHost());
    }
}
