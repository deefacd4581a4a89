package com.meldetor.data.dao.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * A notification id waiting to be handled, with the time it was queued.
 */
// The generated NotificationQueue is committed, so this class carries no @Entity.
public abstract class AbstractNotificationQueue implements Parcelable {
    protected long notificationId;
    protected Date date;

    protected AbstractNotificationQueue() {
    }

    protected AbstractNotificationQueue(Parcel in) {
        notificationId = in.readLong();
        long tmpDate = in.readLong();
        date = tmpDate == -1 ? null : new Date(tmpDate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(notificationId);
        dest.writeLong(date != null ? date.getTime() : -1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationQueue> CREATOR = new Creator<NotificationQueue>() {
        @Override
        public NotificationQueue createFromParcel(Parcel in) {
            return new NotificationQueue(in);
        }

        @Override
        public NotificationQueue[] newArray(int size) {
            return new NotificationQueue[size];
        }
    };
}
