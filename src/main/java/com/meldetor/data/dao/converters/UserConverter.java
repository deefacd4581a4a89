/*
 * Stores a User as JSON text. The entity classes use it for each user column.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.model.User;

public class UserConverter extends BaseConverter<User> {
    public UserConverter() {
        super(User.class);
    }
}
