/*
 * Sign-in calls, built by RestProvider.getLoginRestService with the given Authorization and
 * optional two-factor header instead of a saved token. They can check a token by fetching its
 * user, create an authorization, or trade an OAuth code for an access token.
 */
package com.meldetor.provider.rest.service;

import com.meldetor.data.dao.AccessTokenModel;
import com.meldetor.data.dao.AuthModel;
import com.meldetor.data.dao.model.Login;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginRestService {

    /**
     * Answers with the user behind the Authorization header that was sent.
     */
    @GET("user") Observable<Login> loginAccessToken();

    /**
     * The authorization request is sent as the JSON body.
     */
    @POST("authorizations") Observable<AccessTokenModel> login(@Body AuthModel authModel);

    /**
     * Sent as form fields, so the base URL given to getLoginRestService must be the web address
     * rather than the API.
     */
    @FormUrlEncoded @POST("login/oauth/access_token")
    Observable<AccessTokenModel> getAccessToken(@Field("code") String code, @Field("client_id") String clientId,
                                                @Field("client_secret") String clientSecret, @Field("state") String state,
                                                @Field("redirect_uri") String redirectUrl);
}
