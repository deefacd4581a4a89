/*
 * Stores a release's asset list in one text column as Gson JSON, through BaseConverter.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.ReleasesAssetsListModel;

public class ReleasesAssetsConverter extends BaseConverter<ReleasesAssetsListModel> {
    public ReleasesAssetsConverter() {
        super(ReleasesAssetsListModel.class);
    }
}
