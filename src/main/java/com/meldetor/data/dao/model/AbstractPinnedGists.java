package com.meldetor.data.dao.model;

import com.meldetor.data.dao.converters.GistConverter;

import io.requery.Convert;
import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;

/**
 * A gist the user pinned, kept whole (pinnedGist) with its id, for the account login.
 */
@Entity
public abstract class AbstractPinnedGists {
    @Key
    @Generated
    protected long id;
    protected int entryCount;
    protected String login;
    protected String gistId;
    @Convert(GistConverter.class)
    protected Gist pinnedGist;
}
