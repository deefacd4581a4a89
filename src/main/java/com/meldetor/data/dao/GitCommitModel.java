package com.meldetor.data.dao;

import java.util.Date;

/**
 * A commit's git data: its message, author name and date, and its comment count.
 */
public class GitCommitModel {
    private String message;
    private Author author;
    private int commentCount;

    public static class Author {
        private String name;
        private Date date;

        public String getName() {
            return name;
        }

        public Date getDate() {
            return date;
        }
    }

    public String getMessage() {
        return message;
    }

    public Author getAuthor() {
        return author;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
