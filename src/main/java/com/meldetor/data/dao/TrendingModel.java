package com.meldetor.data.dao;

/**
 * A trending repository: its name, description, language, stars, forks and the stars it got in the
 * asked period.
 */
public class TrendingModel {
    private String fullName;
    private String description;
    private String language;
    private long stargazersCount;
    private long forksCount;
    private long todayStars;

    public String getFullName() {
        return fullName;
    }

    public String getDescription() {
        return description;
    }

    public String getLanguage() {
        return language;
    }

    public long getStargazersCount() {
        return stargazersCount;
    }

    public long getForksCount() {
        return forksCount;
    }

    public long getTodayStars() {
        return todayStars;
    }
}
