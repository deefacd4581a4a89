/*
 * Holds the payload of an activity event, and which fields are filled depends on the event type.
 * The fields are strings such as action and ref, three counts, and the repository, issue, pull
 * request, comment, release, member or commits the event concerns. writeToParcel and the Parcel
 * constructor move the same seventeen fields in the same order. Nested models travel as
 * Parcelables and the commits as a typed list.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldetor.data.dao.model.Comment;
import com.meldetor.data.dao.model.Commit;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.data.dao.model.Release;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.data.dao.model.User;

import java.util.List;

/**
 * The "payload" of an activity event. Which fields are set depends on the event type.
 */
public class PayloadModel implements Parcelable {
    private String action;
    private String ref;
    private String refType;
    private String masterBranch;
    private String description;
    private String head;
    private String before;
    /**
     * These counts stay 0 for event types that do not set them.
     */
    private int number;
    private int size;
    private int distinctSize;
    private Repo forkee;
    private Issue issue;
    private PullRequest pullRequest;
    private Comment comment;
    private Release release;
    private User member;
    private List<Commit> commits;

    public PayloadModel() {
    }

    /**
     * Must read exactly what writeToParcel writes, group by group: the seven strings, then the
     * three ints, then the six nested Parcelables, then the commit list.
     */
    protected PayloadModel(Parcel in) {
        action = in.readString();
        ref = in.readString();
        refType = in.readString();
        masterBranch = in.readString();
        description = in.readString();
        head = in.readString();
        before = in.readString();
        number = in.readInt();
        size = in.readInt();
        distinctSize = in.readInt();
        // Each nested model is read with its own class's loader. writeParcelable stores a marker
        // for a null value, so an event that sets only the issue gets null back for forkee,
        // pullRequest, comment, release and member.
        forkee = in.readParcelable(Repo.class.getClassLoader());
        issue = in.readParcelable(Issue.class.getClassLoader());
        pullRequest = in.readParcelable(PullRequest.class.getClassLoader());
        comment = in.readParcelable(Comment.class.getClassLoader());
        release = in.readParcelable(Release.class.getClassLoader());
        member = in.readParcelable(User.class.getClassLoader());
        // createTypedArrayList rebuilds the commits with Commit.CREATOR. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        commits = in.createTypedArrayList(Commit.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(ref);
        dest.writeString(refType);
        dest.writeString(masterBranch);
        dest.writeString(description);
        dest.writeString(head);
        dest.writeString(before);
        dest.writeInt(number);
        dest.writeInt(size);
        dest.writeInt(distinctSize);
        dest.writeParcelable(forkee, flags);
        dest.writeParcelable(issue, flags);
        dest.writeParcelable(pullRequest, flags);
        dest.writeParcelable(comment, flags);
        dest.writeParcelable(release, flags);
        dest.writeParcelable(member, flags);
        // The commit list goes last, matching the constructor, which reads it after the six nested
        // models.
        dest.writeTypedList(commits);
    }

    public String getAction() {
        return action;
    }

    public String getRef() {
        return ref;
    }

    public String getRefType() {
        return refType;
    }

    public Issue getIssue() {
        return issue;
    }

    public PullRequest getPullRequest() {
        return pullRequest;
    }

    public Comment getComment() {
        return comment;
    }

    public Release getRelease() {
        return release;
    }

    public User getMember() {
        return member;
    }

    public List<Commit> getCommits() {
        return commits;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayloadModel> CREATOR = new Creator<PayloadModel>() {
        @Override
        public PayloadModel createFromParcel(Parcel in) {
            return new PayloadModel(in);
        }

        @Override
        public PayloadModel[] newArray(int size) {
            return new PayloadModel[size];
        }
    };
}
