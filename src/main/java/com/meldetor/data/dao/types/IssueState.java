package com.meldetor.data.dao.types;

/**
 * State of an issue, pull request or milestone. The constants are lower case so that they match
 * the API's "state" strings as they are; the store keeps them by name.
 */
public enum IssueState {
    open,
    closed,
    all
}
