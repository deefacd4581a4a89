package com.meldetor.data.dao;

import com.meldetor.data.dao.model.User;

/**
 * One user's reaction to an issue or comment.
 */
public class ReactionModel {
    private long id;
    private String content;
    private User user;

    public long getId() {
        return id;
    }

    public User getUser() {
        return user;
    }
}
