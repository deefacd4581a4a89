/*
 * Holds one pull request, carries it between Android components as a Parcel, and caches lists of
 * them in the requery data store. The Parcel constructor and writeToParcel share one fixed field
 * order, with -1 for null dates and a null state and one byte for each boolean; CREATOR builds the
 * generated PullRequest from that constructor. save tags each pull request with its repository and
 * owner keys, removes any stored row with the same id, then inserts the whole list.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.meldetor.App;
import com.meldetor.data.dao.LabelListModel;
import com.meldetor.data.dao.MilestoneModel;
import com.meldetor.data.dao.ReactionsModel;
import com.meldetor.data.dao.UsersListModel;
import com.meldetor.data.dao.types.IssueState;

import java.util.Date;
import java.util.List;

import io.requery.sql.EntityDataStore;

/**
 * A pull request. head and base are the API's branch objects kept as Commit; repoId and login
 * are the cache keys the app adds.
 */
// The generated PullRequest is committed, so this class carries no @Entity.
public abstract class AbstractPullRequest implements Parcelable {
    protected long id;
    protected String url;
    protected String htmlUrl;
    protected String diffUrl;
    protected String patchUrl;
    protected int number;
    protected IssueState state;
    protected boolean locked;
    protected String title;
    protected String body;
    protected String bodyHtml;
    protected User user;
    protected User assignee;
    protected UsersListModel assignees;
    protected LabelListModel labels;
    protected MilestoneModel milestone;
    protected Date createdAt;
    protected Date updatedAt;
    protected Date closedAt;
    protected Date mergedAt;
    protected String mergeCommitSha;
    protected Commit head;
    protected Commit base;
    protected boolean merged;
    protected boolean mergeable;
    protected boolean mergable;
    @SerializedName("mergeable_state")
    protected String mergeState;
    protected User mergedBy;
    protected User closedBy;
    protected int comments;
    protected int reviewComments;
    protected int commits;
    protected int additions;
    protected int deletions;
    protected int changedFiles;
    protected ReactionsModel reactions;
    protected PullRequest pullRequest;
    protected String repoId;
    protected String login;

    protected AbstractPullRequest() {
    }

    /**
     * Every read must line up with the matching write in writeToParcel. The three merge booleans,
     * for example, come back in the order merged, mergeable, mergable, and swapping two of them on
     * one side only silently swaps their values.
     */
    protected AbstractPullRequest(Parcel in) {
        id = in.readLong();
        url = in.readString();
        htmlUrl = in.readString();
        diffUrl = in.readString();
        patchUrl = in.readString();
        number = in.readInt();
        int tmpState = in.readInt();
        // -1 maps to a null state; any other value indexes IssueState.values() by ordinal.
        state = tmpState == -1 ? null : IssueState.values()[tmpState];
        locked = in.readByte() != 0;
        title = in.readString();
        body = in.readString();
        bodyHtml = in.readString();
        user = in.readParcelable(User.class.getClassLoader());
        assignee = in.readParcelable(User.class.getClassLoader());
        assignees = in.readParcelable(UsersListModel.class.getClassLoader());
        labels = in.readParcelable(LabelListModel.class.getClassLoader());
        milestone = in.readParcelable(MilestoneModel.class.getClassLoader());
        long tmpCreatedAt = in.readLong();
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        long tmpClosedAt = in.readLong();
        closedAt = tmpClosedAt == -1 ? null : new Date(tmpClosedAt);
        long tmpMergedAt = in.readLong();
        // Like the other three dates, mergedAt is epoch milliseconds or -1 for null. A value of 0
        // stays a real date at the epoch, not null.
        mergedAt = tmpMergedAt == -1 ? null : new Date(tmpMergedAt);
        mergeCommitSha = in.readString();
        head = in.readParcelable(Commit.class.getClassLoader());
        base = in.readParcelable(Commit.class.getClassLoader());
        merged = in.readByte() != 0;
        mergeable = in.readByte() != 0;
        mergable = in.readByte() != 0;
        mergeState = in.readString();
        mergedBy = in.readParcelable(User.class.getClassLoader());
        closedBy = in.readParcelable(User.class.getClassLoader());
        comments = in.readInt();
        reviewComments = in.readInt();
        commits = in.readInt();
        additions = in.readInt();
        deletions = in.readInt();
        changedFiles = in.readInt();
        reactions = in.readParcelable(ReactionsModel.class.getClassLoader());
        // The nested PullRequest is read through readParcelable, which rebuilds it through that
        // object's own Parcel data, or returns null when null was written.
        pullRequest = in.readParcelable(PullRequest.class.getClassLoader());
        repoId = in.readString();
        login = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeString(htmlUrl);
        dest.writeString(diffUrl);
        dest.writeString(patchUrl);
        dest.writeInt(number);
        // Writes the ordinal the constructor looks up, or -1 for null.
        dest.writeInt(state == null ? -1 : state.ordinal());
        dest.writeByte(locked ? (byte) 1 : (byte) 0);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(bodyHtml);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(assignee, flags);
        dest.writeParcelable(assignees, flags);
        dest.writeParcelable(labels, flags);
        dest.writeParcelable(milestone, flags);
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
        dest.writeLong(closedAt != null ? closedAt.getTime() : -1);
        dest.writeLong(mergedAt != null ? mergedAt.getTime() : -1);
        dest.writeString(mergeCommitSha);
        // head and base are written as whole Commit parcelables, each preceded by its class name,
        // or as a null marker when absent.
        dest.writeParcelable(head, flags);
        dest.writeParcelable(base, flags);
        dest.writeByte(merged ? (byte) 1 : (byte) 0);
        dest.writeByte(mergeable ? (byte) 1 : (byte) 0);
        dest.writeByte(mergable ? (byte) 1 : (byte) 0);
        dest.writeString(mergeState);
        dest.writeParcelable(mergedBy, flags);
        dest.writeParcelable(closedBy, flags);
        dest.writeInt(comments);
        dest.writeInt(reviewComments);
        dest.writeInt(commits);
        dest.writeInt(additions);
        dest.writeInt(deletions);
        dest.writeInt(changedFiles);
        dest.writeParcelable(reactions, flags);
        dest.writeParcelable(pullRequest, flags);
        dest.writeString(repoId);
        dest.writeString(login);
    }

    /**
     * Caches the repository's pull requests under its name and owner login, each replacing its
     * stored row.
     */
    public static void save(@NonNull List<PullRequest> pulls, @NonNull String repoId, @NonNull String login) {
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        // Sets repoId and login on each object before anything is stored, so the rows inserted
        // below carry both keys. The objects in the caller's list are changed in place.
        for (PullRequest pull : pulls) {
            pull.setRepoId(repoId);
            pull.setLogin(login);
            // Removes any cached row with this pull request's id so the insert below does not meet
            // an existing key. value() runs the delete and yields the number of rows removed,
            // which is not used.
            dataStore.delete(PullRequest.class).where(PullRequest.ID.eq(pull.getId())).get().value();
        }
        // Inserts the whole list in one call, after every row with a matching id has been deleted.
        dataStore.insert(pulls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds PullRequest objects and arrays from a Parcel through the generated subclass.
     */
    public static final Creator<PullRequest> CREATOR = new Creator<PullRequest>() {
        @Override
        public PullRequest createFromParcel(Parcel in) {
            return new PullRequest(in);
        }

        @Override
        public PullRequest[] newArray(int size) {
            return new PullRequest[size];
        }
    };
}
