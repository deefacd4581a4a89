/*
 * Runs in the OkHttp chain after the request has gone out. A successful answer's body is read in
 * full and parsed as JSON; arrays and objects holding "items" are reshaped into page objects, and
 * anything else passes through. On every path past the read, the response is rebuilt with a fresh
 * body.
 */
package com.meldetor.provider.rest;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns a list answer into a page object: a JSON array becomes {"items": [...]}, and the page
 * numbers of the Link header's next and last links are added, so list calls read as Pageable.
 */
public class PaginationInterceptor implements Interceptor {
    /**
     * Only the next and last relations are captured, so prev and first links add nothing.
     */
    private static final Pattern LINK = Pattern.compile("<([^>]*)>;\\s*rel=\"(next|last)\"");

    @Override public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) return response;
        MediaType type = body.contentType();
        // string() consumes the body, so every return after this must rebuild the response from
        // the text.
        String text = body.string();
        JsonElement json;
        try {
            json = new JsonParser().parse(text);
        } catch (RuntimeException notJson) {
            // Text that is not JSON is handed back unchanged, with its original media type.
            return response.newBuilder().body(ResponseBody.create(type, text)).build();
        }
        // An object without "items" is a single resource and stays as it is; an object that
        // already holds "items" only gains the page numbers.
        if (json.isJsonArray() || json.isJsonObject() && json.getAsJsonObject().has("items")) {
            JsonObject page = json.isJsonArray() ? new JsonObject() : json.getAsJsonObject();
            if (json.isJsonArray()) page.add("items", json);
            String link = response.header("Link");
            Matcher matcher = LINK.matcher(link != null ? link : "");
            while (matcher.find()) {
                // For example, a next link ending in ?page=3 and a last link ending in ?page=7 add
                // "next": 3 and "last": 7. A link without a page parameter adds nothing.
                String number = Uri.parse(matcher.group(1)).getQueryParameter("page");
                if (number != null) page.addProperty(matcher.group(2), Integer.parseInt(number));
            }
            text = page.toString();
        }
        return response.newBuilder().body(ResponseBody.create(type, text)).build();
    }
}
