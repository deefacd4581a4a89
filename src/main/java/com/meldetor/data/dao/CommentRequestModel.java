package com.meldetor.data.dao;

/**
 * Body of a request that creates or edits a comment.
 */
public class CommentRequestModel {
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
