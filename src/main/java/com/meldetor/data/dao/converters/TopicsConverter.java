/*
 * Stores a repository's topic list as JSON text, through BaseConverter.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.TopicsModel;

public class TopicsConverter extends BaseConverter<TopicsModel> {
    public TopicsConverter() {
        super(TopicsModel.class);
    }
}
