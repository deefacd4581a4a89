package com.meldetor.data.dao.model;

/**
 * An issue the user pinned, kept whole (issue) with its id, for the account login.
 */
// The generated PinnedIssues is committed, so this class carries no @Entity.
public abstract class AbstractPinnedIssues {
    protected long id;
    protected int entryCount;
    protected String login;
    protected long issueId;
    protected Issue issue;
}
