/*
 * Stores a rename's from and to pair as JSON text, through BaseConverter.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.RenameModel;

public class RenameConverter extends BaseConverter<RenameModel> {
    public RenameConverter() {
        super(RenameModel.class);
    }
}
