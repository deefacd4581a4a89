package com.meldetor.data.dao.model;

import com.meldetor.data.dao.converters.RepoConverter;

import io.requery.Convert;
import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;

/**
 * A repository the user pinned, kept whole (pinnedRepo) with its full name, for the account login.
 */
@Entity
public abstract class AbstractPinnedRepos {
    @Key
    @Generated
    protected long id;
    protected int entryCount;
    protected String login;
    protected String repoFullName;
    @Convert(RepoConverter.class)
    protected Repo pinnedRepo;
}
