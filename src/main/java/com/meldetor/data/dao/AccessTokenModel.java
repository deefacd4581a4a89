package com.meldetor.data.dao;

/**
 * A token as the sign-in calls answer it: token from a created authorisation, accessToken from a
 * code exchange.
 */
public class AccessTokenModel {
    private String token;
    private String accessToken;

    public String getToken() {
        return token != null ? token : accessToken;
    }
}
