package com.meldetor.data.dao.model;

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
}
