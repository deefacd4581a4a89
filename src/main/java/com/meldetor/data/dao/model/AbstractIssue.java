/*
 * Holds one issue's fields and carries them between Android components as a Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR hands
 * that constructor to the platform through the generated Issue subclass. A null date or state
 * survives the trip as -1.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meldetor.data.dao.LabelListModel;
import com.meldetor.data.dao.MilestoneModel;
import com.meldetor.data.dao.ReactionsModel;
import com.meldetor.data.dao.UsersListModel;
import com.meldetor.data.dao.types.IssueState;

import java.util.Date;

/**
 * An issue. repoId and login are the cache keys the app adds; the rest is the API's issue JSON.
 */
// The generated Issue is committed, so this class carries no @Entity.
public abstract class AbstractIssue implements Parcelable {
    protected long id;
    protected String url;
    @SerializedName("repository_url")
    protected String repoUrl;
    protected String htmlUrl;
    protected int number;
    protected IssueState state;
    protected String title;
    protected String body;
    protected String bodyHtml;
    protected User user;
    protected LabelListModel labels;
    protected User assignee;
    protected UsersListModel assignees;
    protected MilestoneModel milestone;
    protected boolean locked;
    protected int comments;
    protected PullRequest pullRequest;
    protected Date closedAt;
    protected Date createdAt;
    protected Date updatedAt;
    protected User closedBy;
    protected Repo repository;
    protected ReactionsModel reactions;
    protected String repoId;
    protected String login;

    protected AbstractIssue() {
    }

    /**
     * This must stay in step with writeToParcel: each read takes the next value written, so
     * adding, removing or reordering a field on one side only shifts every later field into the
     * wrong slot.
     */
    protected AbstractIssue(Parcel in) {
        id = in.readLong();
        url = in.readString();
        repoUrl = in.readString();
        htmlUrl = in.readString();
        number = in.readInt();
        int tmpState = in.readInt();
        // -1 marks a null state. Any other value indexes IssueState by ordinal, so reordering that
        // enum's constants changes which state a parcelled issue comes back with.
        state = tmpState == -1 ? null : IssueState.values()[tmpState];
        title = in.readString();
        body = in.readString();
        bodyHtml = in.readString();
        user = in.readParcelable(User.class.getClassLoader());
        labels = in.readParcelable(LabelListModel.class.getClassLoader());
        assignee = in.readParcelable(User.class.getClassLoader());
        assignees = in.readParcelable(UsersListModel.class.getClassLoader());
        milestone = in.readParcelable(MilestoneModel.class.getClassLoader());
        // Booleans travel as one byte, 1 for true and 0 for false.
        locked = in.readByte() != 0;
        comments = in.readInt();
        pullRequest = in.readParcelable(PullRequest.class.getClassLoader());
        long tmpClosedAt = in.readLong();
        // Dates travel as epoch milliseconds, with -1 standing for null. A closedAt of 1000 ms
        // comes back as new Date(1000), and a null one comes back null.
        closedAt = tmpClosedAt == -1 ? null : new Date(tmpClosedAt);
        long tmpCreatedAt = in.readLong();
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        closedBy = in.readParcelable(User.class.getClassLoader());
        repository = in.readParcelable(Repo.class.getClassLoader());
        reactions = in.readParcelable(ReactionsModel.class.getClassLoader());
        repoId = in.readString();
        login = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeString(repoUrl);
        dest.writeString(htmlUrl);
        dest.writeInt(number);
        // Writes the ordinal that the constructor indexes back into IssueState.values().
        dest.writeInt(state == null ? -1 : state.ordinal());
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(bodyHtml);
        // writeParcelable writes the object's class name before its contents, or a null marker, so
        // readParcelable can rebuild the right type or return null.
        dest.writeParcelable(user, flags);
        dest.writeParcelable(labels, flags);
        dest.writeParcelable(assignee, flags);
        dest.writeParcelable(assignees, flags);
        dest.writeParcelable(milestone, flags);
        dest.writeByte(locked ? (byte) 1 : (byte) 0);
        dest.writeInt(comments);
        dest.writeParcelable(pullRequest, flags);
        dest.writeLong(closedAt != null ? closedAt.getTime() : -1);
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
        dest.writeParcelable(closedBy, flags);
        dest.writeParcelable(repository, flags);
        dest.writeParcelable(reactions, flags);
        dest.writeString(repoId);
        dest.writeString(login);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Lets Android rebuild an Issue, or an array of them, from a Parcel through the Parcel
     * constructor above.
     */
    public static final Creator<Issue> CREATOR = new Creator<Issue>() {
        @Override
        public Issue createFromParcel(Parcel in) {
            return new Issue(in);
        }

        @Override
        public Issue[] newArray(int size) {
            return new Issue[size];
        }
    };
}
