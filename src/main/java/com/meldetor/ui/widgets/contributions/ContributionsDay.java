package com.meldetor.ui.widgets.contributions;

/**
 * One day of a user's contribution calendar: the date (yyyy-MM-dd) and how many contributions.
 */
public class ContributionsDay {
    private String date;
    private int count;

    public String getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }
}
