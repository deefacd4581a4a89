/*
 * Holds a repository milestone with its state, creator, issue counts and four dates, and makes it
 * Parcelable. writeToParcel and the Parcel constructor move the fields in the same order and
 * encode the nullable parts by hand. The state travels as its enum ordinal or -1, the dates go
 * through writeDate and readDate as epoch milliseconds or -1, and the creator is a nested
 * Parcelable.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldetor.data.dao.model.User;
import com.meldetor.data.dao.types.IssueState;

import java.util.Date;

/**
 * A milestone of a repository.
 */
public class MilestoneModel implements Parcelable {
    private long id;
    private int number;
    private String url;
    private String htmlUrl;
    private String title;
    private String description;
    private IssueState state;
    private User creator;
    private int openIssues;
    private int closedIssues;
    private Date createdAt;
    private Date updatedAt;
    private Date closedAt;
    private Date dueOn;

    public MilestoneModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    protected MilestoneModel(Parcel in) {
        id = in.readLong();
        number = in.readInt();
        url = in.readString();
        htmlUrl = in.readString();
        title = in.readString();
        description = in.readString();
        // -1 marks a null state; any other value indexes IssueState.values(). The order of
        // IssueState's constants must therefore match between writer and reader, or a parcelled
        // state comes back as a different one.
        int tmpState = in.readInt();
        state = tmpState == -1 ? null : IssueState.values()[tmpState];
        // The creator is read with User's class loader so the nested Parcelable's class can be
        // found. A null creator written by writeParcelable comes back as null.
        creator = in.readParcelable(User.class.getClassLoader());
        openIssues = in.readInt();
        closedIssues = in.readInt();
        createdAt = readDate(in);
        updatedAt = readDate(in);
        closedAt = readDate(in);
        dueOn = readDate(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(number);
        dest.writeString(url);
        dest.writeString(htmlUrl);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(state == null ? -1 : state.ordinal());
        dest.writeParcelable(creator, flags);
        dest.writeInt(openIssues);
        dest.writeInt(closedIssues);
        writeDate(dest, createdAt);
        writeDate(dest, updatedAt);
        writeDate(dest, closedAt);
        writeDate(dest, dueOn);
    }

    /**
     * A missing date is written as -1. A date 1000 ms after the epoch is written as 1000, and
     * readDate turns it back into new Date(1000).
     */
    private static void writeDate(Parcel dest, Date date) {
        dest.writeLong(date != null ? date.getTime() : -1);
    }

    /**
     * Reverses writeDate: -1 gives null, and any other long becomes a Date of that many
     * milliseconds since the epoch.
     */
    private static Date readDate(Parcel in) {
        long time = in.readLong();
        return time == -1 ? null : new Date(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MilestoneModel> CREATOR = new Creator<MilestoneModel>() {
        @Override
        public MilestoneModel createFromParcel(Parcel in) {
            return new MilestoneModel(in);
        }

        @Override
        public MilestoneModel[] newArray(int size) {
            return new MilestoneModel[size];
        }
    };
}
