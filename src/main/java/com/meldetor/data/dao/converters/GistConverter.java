/*
 * Stores a Gist in one text column as Gson JSON, through BaseConverter.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.model.Gist;

public class GistConverter extends BaseConverter<Gist> {
    public GistConverter() {
        super(Gist.class);
    }
}
