package com.meldetor.data.dao.model;

import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;

import java.util.Date;

/**
 * A notice from the app itself (not from the API), shown in its own list.
 */
@Entity
public abstract class AbstractFastHubNotification {
    public enum NotificationType {
        UPDATE,
        GUIDE,
        PROMOTION,
        PURCHASE,
        REPORT_ISSUE
    }

    @Key
    @Generated
    protected long id;
    protected Date date;
    protected boolean read;
    protected String body;
    protected String title;
    protected NotificationType type;
}
