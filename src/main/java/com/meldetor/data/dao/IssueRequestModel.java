package com.meldetor.data.dao;

import com.meldetor.data.dao.types.IssueState;

/**
 * Body of a request that creates an issue or edits it; a field left null is not sent.
 */
public class IssueRequestModel {
    private String title;
    private String body;
    private IssueState state;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setState(IssueState state) {
        this.state = state;
    }
}
