/*
 * Holds one timeline event and carries it between Android components as a Parcel. The constructor
 * reads each field back in the order writeToParcel wrote it, and CREATOR builds the generated
 * IssueEvent from that constructor. An event can hold whole Issue objects (source and issue),
 * which go through their own writeToParcel.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldetor.data.dao.LabelModel;
import com.meldetor.data.dao.MilestoneModel;
import com.meldetor.data.dao.RenameModel;
import com.meldetor.data.dao.TeamsModel;
import com.meldetor.data.dao.types.IssueEventType;

import java.util.Date;
import java.util.List;

/**
 * One event of an issue or pull request timeline. labels and issue are kept in memory and in
 * the Parcel only; the generated class stores the rest.
 */
// The generated IssueEvent is committed, so this class carries no @Entity.
public abstract class AbstractIssueEvent implements Parcelable {
    protected long id;
    protected String url;
    protected User actor;
    protected IssueEventType event;
    protected String commitId;
    protected String commitUrl;
    protected Date createdAt;
    protected LabelModel label;
    protected User assignee;
    protected User assigner;
    protected MilestoneModel milestone;
    protected RenameModel rename;
    protected User requestedReviewer;
    protected TeamsModel requestedTeam;
    protected Issue source;
    protected List<LabelModel> labels;
    protected Issue issue;
    protected String issueId;
    protected String repoId;
    protected String login;

    protected AbstractIssueEvent() {
    }

    /**
     * The read order here has to match writeToParcel field for field; a mismatch misreads every
     * later value.
     */
    protected AbstractIssueEvent(Parcel in) {
        id = in.readLong();
        url = in.readString();
        actor = in.readParcelable(User.class.getClassLoader());
        int tmpEvent = in.readInt();
        // -1 means no event type. Otherwise the int is an IssueEventType ordinal, so the enum's
        // constant order is part of the parcelled format.
        event = tmpEvent == -1 ? null : IssueEventType.values()[tmpEvent];
        commitId = in.readString();
        commitUrl = in.readString();
        long tmpCreatedAt = in.readLong();
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        label = in.readParcelable(LabelModel.class.getClassLoader());
        assignee = in.readParcelable(User.class.getClassLoader());
        assigner = in.readParcelable(User.class.getClassLoader());
        milestone = in.readParcelable(MilestoneModel.class.getClassLoader());
        rename = in.readParcelable(RenameModel.class.getClassLoader());
        requestedReviewer = in.readParcelable(User.class.getClassLoader());
        requestedTeam = in.readParcelable(TeamsModel.class.getClassLoader());
        source = in.readParcelable(Issue.class.getClassLoader());
        // This is read with LabelModel.CREATOR because writeTypedList writes no class names. A
        // null list was written as a -1 count and comes back null, and an empty one comes back
        // empty.
        labels = in.createTypedArrayList(LabelModel.CREATOR);
        issue = in.readParcelable(Issue.class.getClassLoader());
        issueId = in.readString();
        repoId = in.readString();
        login = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeParcelable(actor, flags);
        dest.writeInt(event == null ? -1 : event.ordinal());
        dest.writeString(commitId);
        dest.writeString(commitUrl);
        // -1 stands for a null createdAt; any other value is epoch milliseconds.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeParcelable(label, flags);
        dest.writeParcelable(assignee, flags);
        dest.writeParcelable(assigner, flags);
        dest.writeParcelable(milestone, flags);
        dest.writeParcelable(rename, flags);
        dest.writeParcelable(requestedReviewer, flags);
        dest.writeParcelable(requestedTeam, flags);
        dest.writeParcelable(source, flags);
        // Pairs with createTypedArrayList in the constructor; each label is written by its own
        // writeToParcel with no class name ahead of it.
        dest.writeTypedList(labels);
        dest.writeParcelable(issue, flags);
        dest.writeString(issueId);
        dest.writeString(repoId);
        dest.writeString(login);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds IssueEvent objects and arrays through the generated subclass's Parcel constructor.
     */
    public static final Creator<IssueEvent> CREATOR = new Creator<IssueEvent>() {
        @Override
        public IssueEvent createFromParcel(Parcel in) {
            return new IssueEvent(in);
        }

        @Override
        public IssueEvent[] newArray(int size) {
            return new IssueEvent[size];
        }
    };
}
