package com.meldetor.data.dao;

/**
 * A project board of a repository or an organisation.
 */
public class ProjectsModel {
    private long id;
    private String name;
    private String body;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }
}
