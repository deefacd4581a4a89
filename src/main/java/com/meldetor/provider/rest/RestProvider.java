package com.meldetor.provider.rest;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.rest.service.IssueService;
import com.meldetor.provider.rest.service.LoginRestService;
import com.meldetor.provider.scheme.LinkParserHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the REST services: JSON through Gson, calls as Observables, the active login's token on
 * every request.
 */
public class RestProvider {
    public static final String OTP_HEADER = "X-GitHub-OTP";

    /**
     * The one Gson for the API's JSON and the stored models: field names map to the API's
     * snake_case; the entities' $-prefixed bookkeeping fields are skipped; dates carry their zone,
     * so a stored one reads back as the same moment in any time zone.
     */
    public static final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override public boolean shouldSkipField(FieldAttributes f) {
                    return f.getName().startsWith("$");
                }

                @Override public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    private static OkHttpClient provideOkHttpClient(boolean enterprise, @Nullable String authorization, @Nullable String otp) {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder builder = chain.request().newBuilder().header("Accept", "application/json");
            String token = enterprise ? PrefGetter.getEnterpriseToken() : PrefGetter.getToken();
            String auth = authorization != null ? authorization : token != null ? "token " + token : null;
            if (auth != null) builder.header("Authorization", auth);
            if (otp != null) builder.header(OTP_HEADER, otp);
            return chain.proceed(builder.build());
        }).addInterceptor(new PaginationInterceptor()).build();
    }

    private static Retrofit provideRetrofit(@NonNull String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The service for the active login: the enterprise endpoint when that login is an enterprise
     * one, else the service's API.
     */
    @NonNull public static <S> S create(Class<S> service, boolean enterprise) {
        boolean isEnterprise = enterprise && PrefGetter.isEnterprise();
        String baseUrl = isEnterprise ? LinkParserHelper.getEndpoint(PrefGetter.getEnterpriseUrl()) : LinkParserHelper.getApiUrl();
        return provideRetrofit(baseUrl, provideOkHttpClient(isEnterprise, null, null)).create(service);
    }

    @NonNull public static IssueService getIssueService(boolean enterprise) {
        return create(IssueService.class, enterprise);
    }

    /**
     * The sign-in service, sending the given credentials (and two-factor code) to the given API
     * or web address instead of the saved token.
     */
    @NonNull public static LoginRestService getLoginRestService(@NonNull String authorization, @Nullable String otp, @NonNull String baseUrl) {
        return provideRetrofit(baseUrl, provideOkHttpClient(false, authorization, otp)).create(LoginRestService.class);
    }
}
