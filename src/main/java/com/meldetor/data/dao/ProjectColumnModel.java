package com.meldetor.data.dao;

/**
 * A column of a project board.
 */
public class ProjectColumnModel {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
