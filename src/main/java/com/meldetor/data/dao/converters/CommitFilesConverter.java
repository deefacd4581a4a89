/*
 * Stores a commit's file list in one text column as JSON, through BaseConverter.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.CommitFileListModel;

public class CommitFilesConverter extends BaseConverter<CommitFileListModel> {
    public CommitFilesConverter() {
        super(CommitFileListModel.class);
    }
}
