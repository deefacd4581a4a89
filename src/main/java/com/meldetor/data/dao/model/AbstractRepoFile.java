package com.meldetor.data.dao.model;

import com.meldetor.data.dao.types.FilesType;

import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;

/**
 * An entry of a repository's contents (file, dir, ...), cached per repoFullName and login.
 */
@Entity
public abstract class AbstractRepoFile {
    @Key
    @Generated
    protected long id;
    protected String sha;
    protected String name;
    protected String path;
    protected long size;
    protected FilesType type;
    protected String downloadUrl;
    protected String htmlUrl;
    protected String url;
    protected String gitUrl;
    protected String repoFullName;
    protected String login;
}
