package com.meldetor.data.dao;

import com.meldetor.data.dao.model.User;

import java.util.Date;

/**
 * A pull request review: its author, state (APPROVED, CHANGES_REQUESTED, COMMENTED, ...) and body.
 */
public class ReviewModel {
    private User user;
    private String body;
    private String state;
    private Date submittedAt;

    public User getUser() {
        return user;
    }

    public String getBody() {
        return body;
    }

    public String getState() {
        return state;
    }

    public Date getSubmittedAt() {
        return submittedAt;
    }
}
