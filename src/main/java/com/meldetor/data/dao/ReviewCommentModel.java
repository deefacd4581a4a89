package com.meldetor.data.dao;

import com.meldetor.data.dao.model.User;

import java.util.Date;

/**
 * A pull request review's line comment: its file (path), the diff hunk it follows and its line in
 * the diff (position).
 */
public class ReviewCommentModel {
    private long id;
    private User user;
    private String body;
    private String path;
    private String diffHunk;
    private Integer position;
    private Date createdAt;
    private ReactionsModel reactions;

    public long getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public String getBody() {
        return body;
    }

    public String getPath() {
        return path;
    }

    public String getDiffHunk() {
        return diffHunk;
    }

    public Integer getPosition() {
        return position;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public ReactionsModel getReactions() {
        return reactions;
    }
}
