/*
 * Turns each sign-in method into one chain that ends in a Login carrying its token. A browser code
 * is exchanged for a token, a user name and password create a token, and a pasted token is used as
 * is; every path then fetches the user with that token. onLogin marks the login as enterprise or
 * not, saves it as the active account and tells the view. A 401 whose one-time-password header
 * starts with "required" becomes a two-factor prompt instead of a plain error.
 */
package com.meldetor.ui.modules.login;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;

import com.meldetor.R;
import com.meldetor.data.dao.AuthModel;
import com.meldetor.data.dao.model.Login;
import com.meldetor.helper.InputHelper;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.scheme.LinkParserHelper;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import java.util.Arrays;

import io.reactivex.Observable;
import retrofit2.HttpException;

/**
 * Signs in with a password (and two-factor code), an access token or the browser, on the service or
 * an enterprise endpoint, and saves the login as the active one.
 */
public class LoginPresenter extends BasePresenter<LoginMvp.View> implements LoginMvp.Presenter {
    static final String CLIENT_ID = "meldetor-android";
    static final String CLIENT_SECRET = "meldetor-android-secret";
    static final String REDIRECT_URL = "meldetor://login";
    private static final String STATE = "meldetor";

    /**
     * The browser's sign-in page, which sends the user back to this app with a code.
     */
    @NonNull public static Uri getAuthorizationUrl() {
        return Uri.parse(LinkParserHelper.getWebUrl()).buildUpon()
                .appendEncodedPath("login/oauth/authorize")
                .appendQueryParameter("client_id", CLIENT_ID)
                .appendQueryParameter("redirect_uri", REDIRECT_URL)
                .appendQueryParameter("scope", "user,repo,gist,notifications,read:org")
                .appendQueryParameter("state", STATE)
                .build();
    }

    @Override public void onHandleAuthIntent(@Nullable Intent intent) {
        Uri uri = intent != null ? intent.getData() : null;
        // Only intents whose data starts with the redirect URL go further; an intent without data
        // returns here, and so does a redirect without a code.
        if (uri == null || !uri.toString().startsWith(REDIRECT_URL)) return;
        String code = uri.getQueryParameter("code");
        if (InputHelper.isEmpty(code)) return;
        sendToView(view -> view.showProgress(R.string.in_progress));
        // The code is exchanged on the default web host and the user is fetched from the default
        // API, so this path never uses an enterprise endpoint, and onLogin gets null.
        makeRestCall(RestProvider.getLoginRestService("", null, LinkParserHelper.getWebUrl())
                        .getAccessToken(code, CLIENT_ID, CLIENT_SECRET, STATE, REDIRECT_URL)
                        .flatMap(token -> userWithToken(token.getToken(), LinkParserHelper.getApiUrl())),
                login -> onLogin(login, null));
    }

    @Override public void login(@Nullable String username, @Nullable String password, @Nullable String twoFactorCode,
                                boolean isBasicAuth, @Nullable String endpoint) {
        // A user name is required only for basic auth, and an endpoint only when one was given: a
        // null endpoint is never flagged, while "" is flagged. All three flags are sent together,
        // so errors from an earlier attempt are cleared.
        boolean usernameIsEmpty = isBasicAuth && InputHelper.isEmpty(username);
        boolean passwordIsEmpty = InputHelper.isEmpty(password);
        boolean endpointIsEmpty = endpoint != null && InputHelper.isEmpty(endpoint);
        sendToView(view -> {
            view.onEmptyUserName(usernameIsEmpty);
            view.onEmptyPassword(passwordIsEmpty);
            view.onEmptyEndpoint(endpointIsEmpty);
        });
        if (usernameIsEmpty || passwordIsEmpty || endpointIsEmpty) return;
        String apiUrl = endpoint != null ? LinkParserHelper.getEndpoint(endpoint) : LinkParserHelper.getApiUrl();
        Observable<Login> observable;
        if (isBasicAuth) {
            // The header is "Basic " plus the Base64 of "user:password" without line breaks; for
            // example, user "a" and password "b" give "Basic YTpi".
            String credentials = "Basic " + Base64.encodeToString((username + ":" + password).getBytes(), Base64.NO_WRAP);
            AuthModel authModel = new AuthModel(CLIENT_ID, CLIENT_SECRET, Arrays.asList("user", "repo", "gist", "notifications", "read:org"),
                    "Meldetor");
            // An empty two-factor code is passed as null, as the token and browser paths pass for
            // theirs.
            observable = RestProvider.getLoginRestService(credentials, InputHelper.isEmpty(twoFactorCode) ? null : twoFactorCode, apiUrl)
                    .login(authModel)
                    .flatMap(token -> userWithToken(token.getToken(), apiUrl));
        } else {
            // In token mode the password field holds the token, which goes straight to the user
            // lookup.
            observable = userWithToken(password, apiUrl);
        }
        // Progress is shown only after validation passes, so a form with empty fields never hides
        // the login button.
        sendToView(view -> view.showProgress(R.string.in_progress));
        makeRestCall(observable, login -> onLogin(login, endpoint));
    }

    /**
     * The service answers that a two-factor code is needed with 401 and this header.
     */
    @Override public void onError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            String otp = ((HttpException) throwable).response().headers().get(RestProvider.OTP_HEADER);
            // Both the 401 status and the header must match; a 401 without that header falls
            // through to the base error handling.
            if (((HttpException) throwable).code() == 401 && otp != null && otp.startsWith("required")) {
                sendToView(view -> {
                    view.hideProgress();
                    view.onRequire2Fa();
                });
                return;
            }
        }
        super.onError(throwable);
    }

    private Observable<Login> userWithToken(String token, String apiUrl) {
        return RestProvider.getLoginRestService("token " + token, null, apiUrl)
                .loginAccessToken()
                .map(login -> {
                    // The token used for the lookup is written onto the Login, so the saved
                    // account keeps it.
                    login.setToken(token);
                    return login;
                });
    }

    private void onLogin(Login login, @Nullable String endpoint) {
        // A null endpoint marks a default-service login; otherwise the endpoint text as entered is
        // stored, not the API URL derived from it.
        login.setIsEnterprise(endpoint != null);
        login.setEnterpriseUrl(endpoint);
        Login.onMultipleLogin(login);
        sendToView(LoginMvp.View::onSuccessfullyLoggedIn);
    }
}
