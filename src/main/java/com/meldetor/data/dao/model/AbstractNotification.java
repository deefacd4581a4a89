/*
 * Holds one notification thread and passes it between Android components as a Parcel. The Parcel
 * constructor reads the fields in the exact order writeToParcel writes them, and CREATOR builds
 * the generated Notification from that constructor.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldetor.data.dao.NotificationSubjectModel;
import com.meldetor.data.dao.types.NotificationReason;

import java.util.Date;

/**
 * A notification thread. isSubscribed is kept by the app, the rest is the API's JSON.
 */
// The generated Notification is committed, so this class carries no @Entity.
public abstract class AbstractNotification implements Parcelable {
    protected long id;
    protected Repo repository;
    protected NotificationSubjectModel subject;
    protected NotificationReason reason;
    protected String url;
    protected boolean unread;
    protected Date updatedAt;
    protected Date lastReadAt;
    protected boolean isSubscribed;

    protected AbstractNotification() {
    }

    protected AbstractNotification(Parcel in) {
        id = in.readLong();
        repository = in.readParcelable(Repo.class.getClassLoader());
        subject = in.readParcelable(NotificationSubjectModel.class.getClassLoader());
        int tmpReason = in.readInt();
        // -1 stands for a null reason. Any other value is a NotificationReason ordinal, so
        // reordering that enum changes what a parcelled reason reads back as.
        reason = tmpReason == -1 ? null : NotificationReason.values()[tmpReason];
        url = in.readString();
        unread = in.readByte() != 0;
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        long tmpLastReadAt = in.readLong();
        // Both dates are epoch milliseconds with -1 meaning null; a null lastReadAt is written as
        // -1 and read back as null.
        lastReadAt = tmpLastReadAt == -1 ? null : new Date(tmpLastReadAt);
        isSubscribed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeParcelable(repository, flags);
        dest.writeParcelable(subject, flags);
        dest.writeInt(reason == null ? -1 : reason.ordinal());
        dest.writeString(url);
        dest.writeByte(unread ? (byte) 1 : (byte) 0);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
        dest.writeLong(lastReadAt != null ? lastReadAt.getTime() : -1);
        // isSubscribed is the last byte in the Parcel, written as 1 or 0 like unread.
        dest.writeByte(isSubscribed ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
