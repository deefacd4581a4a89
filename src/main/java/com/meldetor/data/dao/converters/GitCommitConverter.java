/*
 * Turns a GitCommitModel into JSON and back. AbstractCommit also uses it to move gitCommit through
 * a Parcel.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.GitCommitModel;

public class GitCommitConverter extends BaseConverter<GitCommitModel> {
    public GitCommitConverter() {
        super(GitCommitModel.class);
    }
}
