/*
 * Stores a license in one text column as Gson JSON, through BaseConverter.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.LicenseModel;

public class LicenseConverter extends BaseConverter<LicenseModel> {
    public LicenseConverter() {
        super(LicenseModel.class);
    }
}
