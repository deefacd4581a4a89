/*
 * Holds what a notification points to, namely its title, API url, latest comment url and kind, as
 * a Parcelable. The four strings go through the Parcel in the order title, url, latestCommentUrl,
 * type, and the reading constructor must keep that order. Only title, url and type have getters.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a notification is about: its title, API url and kind ("Issue", "PullRequest", ...).
 */
public class NotificationSubjectModel implements Parcelable {
    private String title;
    private String url;
    private String latestCommentUrl;
    private String type;

    public NotificationSubjectModel() {
    }

    protected NotificationSubjectModel(Parcel in) {
        title = in.readString();
        url = in.readString();
        latestCommentUrl = in.readString();
        type = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The kind is a plain string, not an enum, so any value the API sends is passed through
     * unchanged.
     */
    public String getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(latestCommentUrl);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationSubjectModel> CREATOR = new Creator<NotificationSubjectModel>() {
        @Override
        public NotificationSubjectModel createFromParcel(Parcel in) {
            return new NotificationSubjectModel(in);
        }

        @Override
        public NotificationSubjectModel[] newArray(int size) {
            return new NotificationSubjectModel[size];
        }
    };
}
