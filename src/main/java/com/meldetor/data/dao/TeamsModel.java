/*
 * Holds an organization team and sends it through a Parcel as a long id followed by nine strings.
 * The Parcel constructor and writeToParcel must list the fields in the same order. Only the id,
 * name and description are readable through getters.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A team of an organization.
 */
public class TeamsModel implements Parcelable {
    private long id;
    private String url;
    private String htmlUrl;
    private String name;
    private String slug;
    private String description;
    private String privacy;
    private String permission;
    private String membersUrl;
    private String repositoriesUrl;

    public TeamsModel() {
    }

    /**
     * Reads the id first as a long, then each string in writeToParcel's order. Adding a field
     * means inserting it at the same position in both places.
     */
    protected TeamsModel(Parcel in) {
        id = in.readLong();
        url = in.readString();
        htmlUrl = in.readString();
        name = in.readString();
        slug = in.readString();
        description = in.readString();
        privacy = in.readString();
        permission = in.readString();
        membersUrl = in.readString();
        repositoriesUrl = in.readString();
    }

    /**
     * Getters exist only for id, name and description, so the URLs, slug, privacy and permission
     * are carried but never read here.
     */
    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the contract for the constructor above.
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeString(htmlUrl);
        dest.writeString(name);
        dest.writeString(slug);
        dest.writeString(description);
        dest.writeString(privacy);
        dest.writeString(permission);
        dest.writeString(membersUrl);
        dest.writeString(repositoriesUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TeamsModel> CREATOR = new Creator<TeamsModel>() {
        @Override
        public TeamsModel createFromParcel(Parcel in) {
            return new TeamsModel(in);
        }

        @Override
        public TeamsModel[] newArray(int size) {
            return new TeamsModel[size];
        }
    };
}
