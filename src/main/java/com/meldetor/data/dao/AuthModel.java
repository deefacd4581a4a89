package com.meldetor.data.dao;

import java.util.List;

/**
 * The body of a request for a new authorisation token.
 */
public class AuthModel {
    private String clientId;
    private String clientSecret;
    private List<String> scopes;
    private String note;

    public AuthModel(String clientId, String clientSecret, List<String> scopes, String note) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.scopes = scopes;
        this.note = note;
    }
}
