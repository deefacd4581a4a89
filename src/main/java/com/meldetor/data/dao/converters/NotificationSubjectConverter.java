/*
 * Stores a notification's subject in one text column as Gson JSON, through BaseConverter.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.NotificationSubjectModel;

public class NotificationSubjectConverter extends BaseConverter<NotificationSubjectModel> {
    public NotificationSubjectConverter() {
        super(NotificationSubjectModel.class);
    }
}
