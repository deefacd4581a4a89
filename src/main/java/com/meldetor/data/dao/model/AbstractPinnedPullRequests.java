package com.meldetor.data.dao.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.App;
import com.meldetor.data.dao.converters.PullRequestConverter;

import io.requery.Convert;
import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;

/**
 * A pull request the user pinned, kept whole (pullRequest) with its id, for the account login.
 */
@Entity
public abstract class AbstractPinnedPullRequests {
    @Key
    @Generated
    protected long id;
    protected int entryCount;
    protected String login;
    protected long pullRequestId;
    @Convert(PullRequestConverter.class)
    protected PullRequest pullRequest;

    /**
     * The active login's pin of the pull request, or null.
     */
    @Nullable public static PinnedPullRequests get(long pullRequestId) {
        return App.getInstance().getDataStore().select(PinnedPullRequests.class)
                .where(PinnedPullRequests.PULL_REQUEST_ID.eq(pullRequestId).and(PinnedPullRequests.LOGIN.eq(Login.getUser().getLogin())))
                .get().firstOrNull();
    }

    /**
     * Pins the pull request for the active login, or removes its pin; true when it is pinned now.
     */
    public static boolean pinUpin(@NonNull PullRequest pullRequest) {
        PinnedPullRequests pinned = get(pullRequest.getId());
        if (pinned != null) {
            App.getInstance().getDataStore().delete(pinned);
            return false;
        }
        pinned = new PinnedPullRequests();
        pinned.setLogin(Login.getUser().getLogin());
        pinned.setPullRequestId(pullRequest.getId());
        pinned.setPullRequest(pullRequest);
        pinned.setEntryCount(1);
        App.getInstance().getDataStore().insert(pinned);
        return true;
    }

    /**
     * Counts one more opening of a pinned pull request, which orders the pins by use.
     */
    public static void updateEntryCount(long pullRequestId) {
        PinnedPullRequests pinned = get(pullRequestId);
        if (pinned == null) return;
        pinned.setEntryCount(pinned.getEntryCount() + 1);
        App.getInstance().getDataStore().update(pinned);
    }
}
