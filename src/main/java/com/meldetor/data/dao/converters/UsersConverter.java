/*
 * Stores a list of users in one text column as Gson JSON, through BaseConverter.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.UsersListModel;

public class UsersConverter extends BaseConverter<UsersListModel> {
    public UsersConverter() {
        super(UsersListModel.class);
    }
}
