/*
 * A Requery entity keyed by the account id that also travels through an Android Parcel. Unlike the
 * other models it has no Parcel constructor. Instead, CREATOR makes a User with its no-argument
 * constructor and sets the protected fields directly, reading them in the order writeToParcel
 * writes them. Dates go as epoch milliseconds with -1 for null.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.requery.Entity;
import io.requery.Key;

import java.util.Date;

/**
 * A user or organization account as the API's user JSON gives it. Other entities keep users
 * as Gson text through UserConverter; a parcelled User is rebuilt with its plain fields.
 */
@Entity
public abstract class AbstractUser implements Parcelable {
    /**
     * Not generated: the row's key is the id the account data carries.
     */
    @Key
    protected long id;
    protected String login;
    protected String name;
    protected String avatarUrl;
    protected String htmlUrl;
    protected String type;
    protected String company;
    protected String blog;
    protected String location;
    protected String email;
    protected String bio;
    protected String description;
    protected long publicRepos;
    protected long followers;
    protected long following;
    protected Date createdAt;
    protected Date updatedAt;

    /**
     * The order here must match the reads in CREATOR, since a field added on one side only shifts
     * every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(login);
        dest.writeString(name);
        dest.writeString(avatarUrl);
        dest.writeString(htmlUrl);
        dest.writeString(type);
        dest.writeString(company);
        dest.writeString(blog);
        dest.writeString(location);
        dest.writeString(email);
        dest.writeString(bio);
        dest.writeString(description);
        dest.writeLong(publicRepos);
        dest.writeLong(followers);
        dest.writeLong(following);
        // -1 marks a missing date, and CREATOR turns it back into null.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            // Fields are set one by one, which works because CREATOR sits in this package, where
            // the protected fields are reachable.
            User entity = new User();
            entity.id = in.readLong();
            entity.login = in.readString();
            entity.name = in.readString();
            entity.avatarUrl = in.readString();
            entity.htmlUrl = in.readString();
            entity.type = in.readString();
            entity.company = in.readString();
            entity.blog = in.readString();
            entity.location = in.readString();
            entity.email = in.readString();
            entity.bio = in.readString();
            entity.description = in.readString();
            entity.publicRepos = in.readLong();
            entity.followers = in.readLong();
            entity.following = in.readLong();
            long tmpCreatedAt = in.readLong();
            entity.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
            long tmpUpdatedAt = in.readLong();
            entity.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
            return entity;
        }

        @Override
        public User[] newArray(int size) {
            // Returns size empty slots for Android to fill when it reads an array of users.
            return new User[size];
        }
    };
}
