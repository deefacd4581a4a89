package com.meldetor.data.dao;

/**
 * A card of a project column: a note, or an issue or pull request named by its API address.
 */
public class ProjectCardModel {
    private long id;
    private String note;
    private String contentUrl;

    public long getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
