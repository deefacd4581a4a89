/*
 * Stores a repository's permission flags in one text column as JSON, through BaseConverter.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.RepoPermissionsModel;

public class RepoPermissionConverter extends BaseConverter<RepoPermissionsModel> {
    public RepoPermissionConverter() {
        super(RepoPermissionsModel.class);
    }
}
