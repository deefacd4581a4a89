/*
 * Defines the cached comment entity. Requery builds the concrete Comment from this class, and
 * plain fields become columns while user and reactions are stored as JSON text through converters.
 * The same fields also travel through a Parcel: writeToParcel writes them in a fixed order, and
 * CREATOR builds a Comment by setting its protected fields directly in that same order. Dates use
 * -1 for null in both directions. Any field added must be handled in the entity, in writeToParcel
 * and in CREATOR at matching positions.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldetor.data.dao.ReactionsModel;
import com.meldetor.data.dao.converters.ReactionsConverter;
import com.meldetor.data.dao.converters.UserConverter;

import io.requery.Column;
import io.requery.Convert;
import io.requery.Entity;
import io.requery.Key;

import java.util.Date;

/**
 * A cached comment of an issue, pull request, commit or gist. path, position, line and commitId
 * are set for review and commit comments; repoId, login, gistId, issueId and pullRequestId say
 * what the comment belongs to.
 */
@Entity
public abstract class AbstractComment implements Parcelable {
    /**
     * The comment id is the primary key, so caching the same id again refers to the same row.
     */
    @Key
    protected long id;
    /**
     * The user is kept under the column name user_column rather than the field's name, serialized
     * to JSON by UserConverter.
     */
    @Column(name = "user_column")
    @Convert(UserConverter.class)
    protected User user;
    protected String body;
    protected String bodyHtml;
    protected String htmlUrl;
    protected Date createdAt;
    protected Date updatedAt;
    /**
     * Reactions are one JSON text column, not a separate table.
     */
    @Convert(ReactionsConverter.class)
    protected ReactionsModel reactions;
    protected String path;
    /**
     * position and line are ints, so they default to 0 on comments that are neither review nor
     * commit comments.
     */
    protected int position;
    protected int line;
    protected String commitId;
    protected String repoId;
    protected String login;
    protected String gistId;
    protected String issueId;
    protected String pullRequestId;

    /**
     * This order is the contract CREATOR reads back, with id first and pullRequestId last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeParcelable(user, flags);
        dest.writeString(body);
        dest.writeString(bodyHtml);
        dest.writeString(htmlUrl);
        // A null date becomes -1, and CREATOR turns -1 back into null. For example, createdAt at
        // 5000 ms is written as 5000 and read back as new Date(5000).
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
        dest.writeParcelable(reactions, flags);
        dest.writeString(path);
        dest.writeInt(position);
        dest.writeInt(line);
        dest.writeString(commitId);
        dest.writeString(repoId);
        dest.writeString(login);
        dest.writeString(gistId);
        dest.writeString(issueId);
        dest.writeString(pullRequestId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Typed to Comment, so unparcelling always yields the concrete entity, built with Comment's
     * no-argument constructor.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            Comment entity = new Comment();
            entity.id = in.readLong();
            // Nested parcelables need their class's loader so the Parcel can locate User's
            // CREATOR, and null reads back as null.
            entity.user = in.readParcelable(User.class.getClassLoader());
            entity.body = in.readString();
            entity.bodyHtml = in.readString();
            entity.htmlUrl = in.readString();
            long tmpCreatedAt = in.readLong();
            entity.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
            long tmpUpdatedAt = in.readLong();
            entity.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
            entity.reactions = in.readParcelable(ReactionsModel.class.getClassLoader());
            entity.path = in.readString();
            entity.position = in.readInt();
            entity.line = in.readInt();
            entity.commitId = in.readString();
            entity.repoId = in.readString();
            entity.login = in.readString();
            entity.gistId = in.readString();
            entity.issueId = in.readString();
            entity.pullRequestId = in.readString();
            return entity;
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
