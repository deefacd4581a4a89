/*
 * Stores a Repo as JSON text. AbstractCommit uses it for its repo column.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.model.Repo;

public class RepoConverter extends BaseConverter<Repo> {
    public RepoConverter() {
        super(Repo.class);
    }
}
