/*
 * Carries a release's API fields and its two cache keys through an Android Parcel. The Parcel
 * constructor reads values in exactly the order writeToParcel writes them, and CREATOR rebuilds a
 * Release through Release's own Parcel constructor. Dates travel as epoch milliseconds with -1
 * standing for null, and booleans travel as one byte.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meldetor.data.dao.ReleasesAssetsListModel;

import java.util.Date;

/**
 * A release of a repository. repoId and login are the cache keys the app adds.
 */
// The generated Release is committed, so this class carries no @Entity.
public abstract class AbstractRelease implements Parcelable {
    protected long id;
    protected String url;
    protected String htmlUrl;
    protected String assetsUrl;
    protected String uploadUrl;
    protected String tarballUrl;
    /**
     * The explicit key makes Gson fill this field from zipball_url, a key the field name alone
     * does not spell.
     */
    @SerializedName("zipball_url")
    protected String zipBallUrl;
    protected String tagName;
    protected String targetCommitish;
    protected String name;
    protected String body;
    protected boolean draft;
    @SerializedName("prerelease")
    protected boolean preRelease;
    protected Date createdAt;
    protected Date publishedAt;
    protected User author;
    protected ReleasesAssetsListModel assets;
    protected String repoId;
    protected String login;

    /**
     * Empty, so a subclass can start with every field at its default and be filled afterwards.
     */
    protected AbstractRelease() {
    }

    /**
     * Must mirror writeToParcel value for value: moving, adding or dropping one read shifts every
     * later value into the wrong field.
     */
    protected AbstractRelease(Parcel in) {
        id = in.readLong();
        url = in.readString();
        htmlUrl = in.readString();
        assetsUrl = in.readString();
        uploadUrl = in.readString();
        tarballUrl = in.readString();
        zipBallUrl = in.readString();
        tagName = in.readString();
        targetCommitish = in.readString();
        name = in.readString();
        body = in.readString();
        draft = in.readByte() != 0;
        preRelease = in.readByte() != 0;
        long tmpCreatedAt = in.readLong();
        // Only -1 gives null, so 0 reads back as the epoch Date. A Date whose time is exactly -1
        // ms would also read back as null.
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpPublishedAt = in.readLong();
        publishedAt = tmpPublishedAt == -1 ? null : new Date(tmpPublishedAt);
        // A null author written by writeParcelable reads back as null.
        author = in.readParcelable(User.class.getClassLoader());
        assets = in.readParcelable(ReleasesAssetsListModel.class.getClassLoader());
        repoId = in.readString();
        login = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeString(htmlUrl);
        dest.writeString(assetsUrl);
        dest.writeString(uploadUrl);
        dest.writeString(tarballUrl);
        dest.writeString(zipBallUrl);
        dest.writeString(tagName);
        dest.writeString(targetCommitish);
        dest.writeString(name);
        dest.writeString(body);
        dest.writeByte(draft ? (byte) 1 : (byte) 0);
        dest.writeByte(preRelease ? (byte) 1 : (byte) 0);
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeLong(publishedAt != null ? publishedAt.getTime() : -1);
        dest.writeParcelable(author, flags);
        dest.writeParcelable(assets, flags);
        dest.writeString(repoId);
        dest.writeString(login);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its name, and its type makes an unparcelled release a Release.
     */
    public static final Creator<Release> CREATOR = new Creator<Release>() {
        @Override
        public Release createFromParcel(Parcel in) {
            return new Release(in);
        }

        @Override
        public Release[] newArray(int size) {
            return new Release[size];
        }
    };
}
