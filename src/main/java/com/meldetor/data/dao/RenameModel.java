/*
 * Carries an issue or pull request rename, as two strings, through a Parcel.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Old and new title of a renamed issue or pull request.
 */
public class RenameModel implements Parcelable {
    private String from;
    private String to;

    public RenameModel() {
    }

    /**
     * The values are read as from, then to, matching the write order; swapping either side would
     * swap the titles.
     */
    protected RenameModel(Parcel in) {
        from = in.readString();
        to = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(from);
        dest.writeString(to);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RenameModel> CREATOR = new Creator<RenameModel>() {
        @Override
        public RenameModel createFromParcel(Parcel in) {
            return new RenameModel(in);
        }

        @Override
        public RenameModel[] newArray(int size) {
            return new RenameModel[size];
        }
    };
}
