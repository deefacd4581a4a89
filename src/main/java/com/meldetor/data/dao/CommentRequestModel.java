package com.meldetor.data.dao;

/**
 * Body of a request that creates or edits a comment; a pull request review's line comment also
 * names its file (path) and its line in the diff (position).
 */
public class CommentRequestModel {
    private String body;
    private String path;
    private Integer position;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
