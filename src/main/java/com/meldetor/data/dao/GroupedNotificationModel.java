package com.meldetor.data.dao;

import com.meldetor.data.dao.model.Notification;
import com.meldetor.data.dao.model.Repo;

/**
 * One row of a notification list grouped by repository: either a HEADER naming the repository or
 * a ROW holding one notification (its repo is then the notification's repository).
 */
public class GroupedNotificationModel {
    public static final int HEADER = 1;
    public static final int ROW = 2;

    private final int type;
    private final Repo repo;
    private final Notification notification;

    public GroupedNotificationModel(Repo repo) {
        this.type = HEADER;
        this.repo = repo;
        this.notification = null;
    }

    public GroupedNotificationModel(Notification notification) {
        this.type = ROW;
        this.repo = notification.getRepository();
        this.notification = notification;
    }

    public int getType() {
        return type;
    }

    public Repo getRepo() {
        return repo;
    }

    public Notification getNotification() {
        return notification;
    }
}
