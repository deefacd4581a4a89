/*
 * Holds a commit's combined status state together with the list of single statuses behind it, each
 * with its own state, context and description.
 */
package com.meldetor.data.dao;

import java.util.List;

/**
 * A commit's combined status (success, pending or failure) and each check's status.
 */
public class PullRequestStatusModel {
    private String state;
    private List<StatusesModel> statuses;

    public String getState() {
        return state;
    }

    public List<StatusesModel> getStatuses() {
        return statuses;
    }

    /**
     * One status entry; context names the check that reported it, and every state is kept as a
     * plain string.
     */
    public static class StatusesModel {
        private String state;
        private String context;
        private String description;

        public String getState() {
            return state;
        }

        public String getContext() {
            return context;
        }

        public String getDescription() {
            return description;
        }
    }
}
