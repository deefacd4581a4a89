/*
 * Holds one repository shown on a user's profile: its name, owner and language, plus its star,
 * fork, issue and pull request counts as longs. It only exposes getters and computes nothing.
 */
package com.meldetor.data.dao;

/**
 * A repository a user shows on the profile, with its counts.
 */
public class ProfilePinnedRepoModel {
    private String name;
    private String owner;
    private String language;
    private long stars;
    private long forks;
    private long issues;
    private long pullRequests;

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public String getLanguage() {
        return language;
    }

    public long getStars() {
        return stars;
    }

    public long getForks() {
        return forks;
    }

    public long getIssues() {
        return issues;
    }

    public long getPullRequests() {
        return pullRequests;
    }
}
