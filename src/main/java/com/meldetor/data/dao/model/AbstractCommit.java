/*
 * Defines the commit entity, stored in commit_table and keyed by sha. The same class also serves
 * as a pull request's head or base. Nested objects (author, committer, user, repo, files and
 * gitCommit) are saved as JSON text through converters. For the Parcel, writeToParcel and CREATOR
 * share one field order. gitCommit crosses the Parcel as a JSON string made by GitCommitConverter,
 * not as a nested Parcelable.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meldetor.data.dao.CommitFileListModel;
import com.meldetor.data.dao.GitCommitModel;
import com.meldetor.data.dao.converters.CommitFilesConverter;
import com.meldetor.data.dao.converters.GitCommitConverter;
import com.meldetor.data.dao.converters.RepoConverter;
import com.meldetor.data.dao.converters.UserConverter;

import io.requery.Column;
import io.requery.Convert;
import io.requery.Entity;
import io.requery.Key;
import io.requery.Table;

/**
 * A commit, and also the head or base of a pull request (label, ref, user, repo). login, repoId
 * and pullRequestNumber are the cache keys the app adds.
 */
@Entity
@Table(name = "commit_table")
public abstract class AbstractCommit implements Parcelable {
    /**
     * The sha is the primary key, so a commit cached twice for different pull requests shares one
     * row.
     */
    @Key
    protected String sha;
    protected String url;
    protected String htmlUrl;
    protected String message;
    @Convert(UserConverter.class)
    protected User author;
    @Convert(UserConverter.class)
    protected User committer;
    protected String label;
    protected String ref;
    /**
     * Stored under user_column rather than the field's name, as UserConverter JSON.
     */
    @Column(name = "user_column")
    @Convert(UserConverter.class)
    protected User user;
    @Convert(RepoConverter.class)
    protected Repo repo;
    protected int commentCount;
    @Convert(CommitFilesConverter.class)
    protected CommitFileListModel files;
    protected String login;
    protected String repoId;
    /**
     * An int, so it is 0 when the commit is not cached under a pull request.
     */
    protected int pullRequestNumber;
    /**
     * Gson reads the JSON key commit into this field. Requery then keeps it as JSON text through
     * GitCommitConverter.
     */
    @SerializedName("commit")
    @Convert(GitCommitConverter.class)
    protected GitCommitModel gitCommit;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sha);
        dest.writeString(url);
        dest.writeString(htmlUrl);
        dest.writeString(message);
        // Author, committer, user, repo and files are written as nested Parcelables, and each may
        // be null.
        dest.writeParcelable(author, flags);
        dest.writeParcelable(committer, flags);
        dest.writeString(label);
        dest.writeString(ref);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(repo, flags);
        dest.writeInt(commentCount);
        dest.writeParcelable(files, flags);
        dest.writeString(login);
        dest.writeString(repoId);
        dest.writeInt(pullRequestNumber);
        // gitCommit goes through the Parcel as GitCommitConverter JSON. A null gitCommit yields a
        // null string, which reads back as null in CREATOR.
        dest.writeString(new GitCommitConverter().convertToPersisted(gitCommit));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds the concrete Commit and fills its protected fields in writeToParcel's order.
     */
    public static final Creator<Commit> CREATOR = new Creator<Commit>() {
        @Override
        public Commit createFromParcel(Parcel in) {
            Commit entity = new Commit();
            entity.sha = in.readString();
            entity.url = in.readString();
            entity.htmlUrl = in.readString();
            entity.message = in.readString();
            entity.author = in.readParcelable(User.class.getClassLoader());
            entity.committer = in.readParcelable(User.class.getClassLoader());
            entity.label = in.readString();
            entity.ref = in.readString();
            entity.user = in.readParcelable(User.class.getClassLoader());
            entity.repo = in.readParcelable(Repo.class.getClassLoader());
            entity.commentCount = in.readInt();
            entity.files = in.readParcelable(CommitFileListModel.class.getClassLoader());
            entity.login = in.readString();
            entity.repoId = in.readString();
            entity.pullRequestNumber = in.readInt();
            // Parses the JSON string written last by writeToParcel. A null string gives a null
            // gitCommit.
            entity.gitCommit = new GitCommitConverter().convertToMapped(GitCommitModel.class, in.readString());
            return entity;
        }

        @Override
        public Commit[] newArray(int size) {
            return new Commit[size];
        }
    };
}
