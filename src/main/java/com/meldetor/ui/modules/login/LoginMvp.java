/*
 * Contract between the sign-in screen and its presenter: raw field values and returning intents go
 * in, while per-field emptiness, a two-factor request and success come back.
 */
package com.meldetor.ui.modules.login;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.meldetor.ui.base.mvp.BaseMvp;

public interface LoginMvp {

    interface View extends BaseMvp.FAView {
        void onEmptyUserName(boolean isEmpty);

        void onEmptyPassword(boolean isEmpty);

        void onEmptyEndpoint(boolean isEmpty);

        void onRequire2Fa();

        void onSuccessfullyLoggedIn();
    }

    interface Presenter {
        void onHandleAuthIntent(@Nullable Intent intent);

        /**
         * When isBasicAuth is false, password holds an access token; a null endpoint means the
         * default service.
         */
        void login(@Nullable String username, @Nullable String password, @Nullable String twoFactorCode,
                   boolean isBasicAuth, @Nullable String endpoint);
    }
}
