/*
 * Stores a gist's file map in one text column as JSON, through BaseConverter.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.GistFilesModel;

public class GistFilesConverter extends BaseConverter<GistFilesModel> {
    public GistFilesConverter() {
        super(GistFilesModel.class);
    }
}
