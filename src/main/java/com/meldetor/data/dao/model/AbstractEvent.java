/*
 * Holds one activity feed event and carries it through a Parcel. The protected Parcel constructor
 * reads fields in the order writeToParcel writes them, and CREATOR passes the Parcel to Event's
 * constructor. The event type travels as its enum ordinal, with -1 for null, and the date as
 * milliseconds, also with -1 for null.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meldetor.data.dao.PayloadModel;
import com.meldetor.data.dao.types.EventsType;

import java.util.Date;

/**
 * An activity feed event: who did what (type, payload) in which repository. login is the
 * account whose feed the row was cached for.
 */
// The generated Event is committed, so this class carries no @Entity.
public abstract class AbstractEvent implements Parcelable {
    protected long id;
    protected EventsType type;
    protected User actor;
    protected Repo repo;
    protected PayloadModel payload;
    /**
     * public is a Java keyword, so the JSON key public is mapped onto publicEvent.
     */
    @SerializedName("public")
    protected boolean publicEvent;
    protected Date createdAt;
    protected String login;

    protected AbstractEvent() {
    }

    /**
     * Reads in writeToParcel's order. Changing either side without the other misreads every later
     * field.
     */
    protected AbstractEvent(Parcel in) {
        id = in.readLong();
        int tmpType = in.readInt();
        // The ordinal indexes EventsType.values(), so writer and reader must share the same
        // constant order. For example, -1 gives null, and 0 gives the first constant.
        type = tmpType == -1 ? null : EventsType.values()[tmpType];
        actor = in.readParcelable(User.class.getClassLoader());
        repo = in.readParcelable(Repo.class.getClassLoader());
        payload = in.readParcelable(PayloadModel.class.getClassLoader());
        publicEvent = in.readByte() != 0;
        long tmpCreatedAt = in.readLong();
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        login = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // A null type becomes -1, which the constructor maps back to null.
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeParcelable(actor, flags);
        dest.writeParcelable(repo, flags);
        dest.writeParcelable(payload, flags);
        dest.writeByte(publicEvent ? (byte) 1 : (byte) 0);
        // Same -1 null marker as the type, read back by the constructor.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeString(login);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}
