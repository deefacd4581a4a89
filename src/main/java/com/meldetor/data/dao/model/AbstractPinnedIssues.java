package com.meldetor.data.dao.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.App;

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

    /**
     * The active login's pin of the issue, or null.
     */
    @Nullable public static PinnedIssues get(long issueId) {
        return App.getInstance().getDataStore().select(PinnedIssues.class)
                .where(PinnedIssues.ISSUE_ID.eq(issueId).and(PinnedIssues.LOGIN.eq(Login.getUser().getLogin())))
                .get().firstOrNull();
    }

    /**
     * Pins the issue for the active login, or removes its pin; true when it is pinned now.
     */
    public static boolean pinUpin(@NonNull Issue issue) {
        PinnedIssues pinned = get(issue.getId());
        if (pinned != null) {
            App.getInstance().getDataStore().delete(pinned);
            return false;
        }
        pinned = new PinnedIssues();
        pinned.setLogin(Login.getUser().getLogin());
        pinned.setIssueId(issue.getId());
        pinned.setIssue(issue);
        pinned.setEntryCount(1);
        App.getInstance().getDataStore().insert(pinned);
        return true;
    }

    /**
     * Counts one more opening of a pinned issue, which orders the pins by use.
     */
    public static void updateEntryCount(long issueId) {
        PinnedIssues pinned = get(issueId);
        if (pinned == null) return;
        pinned.setEntryCount(pinned.getEntryCount() + 1);
        App.getInstance().getDataStore().update(pinned);
    }
}
