package com.meldetor.data.dao.model;

import io.requery.Column;
import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;

/**
 * A viewed file's content cached by its full url; markdown and image say how to show it.
 */
@Entity
public abstract class AbstractViewerFile {
    @Key
    @Generated
    protected long id;
    protected String content;
    @Column(unique = true)
    protected String fullUrl;
    protected String repo;
    protected boolean markdown;
    protected boolean image;
}
