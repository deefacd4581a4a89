/*
 * Stores a team in one text column as Gson JSON, through BaseConverter.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.TeamsModel;

public class TeamConverter extends BaseConverter<TeamsModel> {
    public TeamConverter() {
        super(TeamsModel.class);
    }
}
