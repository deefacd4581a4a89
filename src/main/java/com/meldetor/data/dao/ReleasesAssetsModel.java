/*
 * Holds one release asset and carries it between Android components as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two methods must
 * change together. Dates travel as epoch milliseconds, with -1 standing for null, and the uploader
 * travels as a nested Parcelable. Only the name and the browser download URL have getters.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldetor.data.dao.model.User;

import java.util.Date;

/**
 * A file attached to a release.
 */
public class ReleasesAssetsModel implements Parcelable {
    private long id;
    private String url;
    private String browserDownloadUrl;
    private String name;
    private String label;
    private String state;
    private String contentType;
    private long size;
    private long downloadCount;
    private Date createdAt;
    private Date updatedAt;
    private User uploader;

    public ReleasesAssetsModel() {
    }

    /**
     * Reading out of step with writeToParcel shifts every later value onto the wrong field, so a
     * field added in one method must be added at the same place in the other.
     */
    protected ReleasesAssetsModel(Parcel in) {
        id = in.readLong();
        url = in.readString();
        browserDownloadUrl = in.readString();
        name = in.readString();
        label = in.readString();
        state = in.readString();
        contentType = in.readString();
        size = in.readLong();
        downloadCount = in.readLong();
        long tmpCreatedAt = in.readLong();
        // For example, a null createdAt is written as -1 and read back as null, while 1000 comes
        // back as new Date(1000).
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        // User's class loader lets the Parcel find User's CREATOR, and a null uploader reads back
        // as null.
        uploader = in.readParcelable(User.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public String getBrowserDownloadUrl() {
        return browserDownloadUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeString(browserDownloadUrl);
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(state);
        dest.writeString(contentType);
        dest.writeLong(size);
        dest.writeLong(downloadCount);
        // Same -1 marker the constructor checks for, so a date lying exactly at -1 ms would also
        // come back as null.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
        dest.writeParcelable(uploader, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework uses CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<ReleasesAssetsModel> CREATOR = new Creator<ReleasesAssetsModel>() {
        @Override
        public ReleasesAssetsModel createFromParcel(Parcel in) {
            return new ReleasesAssetsModel(in);
        }

        @Override
        public ReleasesAssetsModel[] newArray(int size) {
            return new ReleasesAssetsModel[size];
        }
    };
}
