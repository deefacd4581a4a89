/*
 * Stores reaction counts as JSON text. AbstractComment uses it for its reactions column.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.ReactionsModel;

public class ReactionsConverter extends BaseConverter<ReactionsModel> {
    public ReactionsConverter() {
        super(ReactionsModel.class);
    }
}
