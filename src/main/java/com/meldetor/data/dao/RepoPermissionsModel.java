/*
 * Holds five repository permission flags and moves them through a Parcel as one byte each, always
 * in the same order.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the signed-in user may do in a repository.
 */
public class RepoPermissionsModel implements Parcelable {
    private boolean admin;
    private boolean maintain;
    private boolean push;
    private boolean triage;
    private boolean pull;

    public RepoPermissionsModel() {
    }

    protected RepoPermissionsModel(Parcel in) {
        // Any nonzero byte reads as true, and writeToParcel only writes 1 or 0. The read order
        // must match the write order below, or a flag such as push would land in maintain.
        admin = in.readByte() != 0;
        maintain = in.readByte() != 0;
        push = in.readByte() != 0;
        triage = in.readByte() != 0;
        pull = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as bytes, true as 1 and false as 0. For example, admin false and
        // pull true give the bytes 0,?,?,?,1 in field order.
        dest.writeByte(admin ? (byte) 1 : (byte) 0);
        dest.writeByte(maintain ? (byte) 1 : (byte) 0);
        dest.writeByte(push ? (byte) 1 : (byte) 0);
        dest.writeByte(triage ? (byte) 1 : (byte) 0);
        dest.writeByte(pull ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RepoPermissionsModel> CREATOR = new Creator<RepoPermissionsModel>() {
        @Override
        public RepoPermissionsModel createFromParcel(Parcel in) {
            return new RepoPermissionsModel(in);
        }

        @Override
        public RepoPermissionsModel[] newArray(int size) {
            return new RepoPermissionsModel[size];
        }
    };
}
