package com.meldetor.data.dao;

/**
 * A branch or tag, shown by its name.
 */
public class BranchesModel {
    private String name;

    public String getName() {
        return name;
    }

    @Override public String toString() {
        return name;
    }
}
