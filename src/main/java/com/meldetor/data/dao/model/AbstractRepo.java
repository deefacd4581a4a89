/*
 * Carries a repository's API fields, its nested owner, organization, parent and source records,
 * and its two cache keys through an Android Parcel. The Parcel constructor reads values in exactly
 * the order writeToParcel writes them, so the two lists must stay in step. Dates travel as epoch
 * milliseconds with -1 for null, and booleans travel as one byte. Nested records go through
 * writeParcelable and readParcelable, which for parent and source run the same parcelling again on
 * each nested Repo. CREATOR builds a Repo through Repo's own Parcel constructor.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meldetor.data.dao.LicenseModel;
import com.meldetor.data.dao.RepoPermissionsModel;
import com.meldetor.data.dao.TopicsModel;

import java.util.Date;

/**
 * A repository. reposOwner and starredUser are the cache keys the app adds (whose repository
 * list or starred list the row belongs to).
 */
// The generated Repo is committed, so this class carries no @Entity.
public abstract class AbstractRepo implements Parcelable {
    protected long id;
    protected String name;
    protected String fullName;
    protected User owner;
    /**
     * private is a Java keyword, so the field takes another name and the annotation ties it to the
     * JSON key private.
     */
    @SerializedName("private")
    protected boolean privateX;
    protected String htmlUrl;
    protected String description;
    protected boolean fork;
    protected String url;
    protected String forksUrl;
    protected String keysUrl;
    protected String collaboratorsUrl;
    protected String teamsUrl;
    protected String hooksUrl;
    protected String issueEventsUrl;
    protected String eventsUrl;
    protected String assigneesUrl;
    protected String branchesUrl;
    protected String tagsUrl;
    protected String blobsUrl;
    protected String gitTagsUrl;
    protected String gitRefsUrl;
    protected String treesUrl;
    protected String statusesUrl;
    protected String languagesUrl;
    protected String stargazersUrl;
    protected String contributorsUrl;
    protected String subscribersUrl;
    protected String subscriptionUrl;
    protected String commitsUrl;
    protected String gitCommitsUrl;
    protected String commentsUrl;
    protected String issueCommentUrl;
    protected String contentsUrl;
    protected String compareUrl;
    protected String mergesUrl;
    protected String archiveUrl;
    protected String downloadsUrl;
    protected String issuesUrl;
    protected String pullsUrl;
    protected String milestonesUrl;
    protected String notificationsUrl;
    protected String labelsUrl;
    protected String releasesUrl;
    protected Date createdAt;
    protected Date updatedAt;
    protected Date pushedAt;
    protected String gitUrl;
    protected String sshUrl;
    protected String cloneUrl;
    protected String svnUrl;
    protected String mirrorUrl;
    protected String homepage;
    protected String language;
    /**
     * From here to watchers every value is a long, written with writeLong and read with readLong,
     * so a type change needs both calls changed.
     */
    protected long size;
    protected long stargazersCount;
    protected long watchersCount;
    protected long forksCount;
    protected long openIssuesCount;
    protected long forks;
    protected long openIssues;
    protected long watchers;
    protected boolean hasIssues;
    protected boolean hasProjects;
    protected boolean hasDownloads;
    protected boolean hasWiki;
    protected boolean hasPages;
    protected String defaultBranch;
    /**
     * networkCount and subsCount are ints and use writeInt and readInt. Reading one of them with
     * readLong would also swallow bytes of the next value.
     */
    protected int networkCount;
    /**
     * The annotation reads subscribers_count into this shorter field name.
     */
    @SerializedName("subscribers_count")
    protected int subsCount;
    protected TopicsModel topics;
    protected LicenseModel license;
    protected RepoPermissionsModel permissions;
    /**
     * Read and written like owner, through User's CREATOR.
     */
    protected User organization;
    /**
     * A nested Repo, parcelled whole. Its own parent and source go with it, so the parcel grows
     * with each level of nesting the data holds.
     */
    protected Repo parent;
    protected Repo source;
    protected String reposOwner;
    protected String starredUser;

    protected AbstractRepo() {
    }

    /**
     * Each read must sit at the same place as its write in writeToParcel. One read out of order
     * shifts every later value into the wrong field.
     */
    protected AbstractRepo(Parcel in) {
        id = in.readLong();
        name = in.readString();
        fullName = in.readString();
        // A null owner, written as such by writeParcelable, reads back as null. User's class
        // loader lets the parcel find User's CREATOR.
        owner = in.readParcelable(User.class.getClassLoader());
        // Any nonzero byte reads as true, and writeToParcel only writes 1 or 0.
        privateX = in.readByte() != 0;
        htmlUrl = in.readString();
        description = in.readString();
        fork = in.readByte() != 0;
        url = in.readString();
        forksUrl = in.readString();
        keysUrl = in.readString();
        collaboratorsUrl = in.readString();
        teamsUrl = in.readString();
        hooksUrl = in.readString();
        issueEventsUrl = in.readString();
        eventsUrl = in.readString();
        assigneesUrl = in.readString();
        branchesUrl = in.readString();
        tagsUrl = in.readString();
        blobsUrl = in.readString();
        gitTagsUrl = in.readString();
        gitRefsUrl = in.readString();
        treesUrl = in.readString();
        statusesUrl = in.readString();
        languagesUrl = in.readString();
        stargazersUrl = in.readString();
        contributorsUrl = in.readString();
        subscribersUrl = in.readString();
        subscriptionUrl = in.readString();
        commitsUrl = in.readString();
        gitCommitsUrl = in.readString();
        commentsUrl = in.readString();
        issueCommentUrl = in.readString();
        contentsUrl = in.readString();
        compareUrl = in.readString();
        mergesUrl = in.readString();
        archiveUrl = in.readString();
        downloadsUrl = in.readString();
        issuesUrl = in.readString();
        pullsUrl = in.readString();
        milestonesUrl = in.readString();
        notificationsUrl = in.readString();
        labelsUrl = in.readString();
        releasesUrl = in.readString();
        long tmpCreatedAt = in.readLong();
        // -1 means null. Any other value, 0 included, becomes a Date of that many milliseconds
        // since the epoch.
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        long tmpPushedAt = in.readLong();
        pushedAt = tmpPushedAt == -1 ? null : new Date(tmpPushedAt);
        gitUrl = in.readString();
        sshUrl = in.readString();
        cloneUrl = in.readString();
        svnUrl = in.readString();
        mirrorUrl = in.readString();
        homepage = in.readString();
        language = in.readString();
        size = in.readLong();
        stargazersCount = in.readLong();
        watchersCount = in.readLong();
        forksCount = in.readLong();
        openIssuesCount = in.readLong();
        forks = in.readLong();
        openIssues = in.readLong();
        watchers = in.readLong();
        hasIssues = in.readByte() != 0;
        hasProjects = in.readByte() != 0;
        hasDownloads = in.readByte() != 0;
        hasWiki = in.readByte() != 0;
        hasPages = in.readByte() != 0;
        defaultBranch = in.readString();
        networkCount = in.readInt();
        // subsCount follows networkCount in both lists. Swapping them on one side only would
        // silently swap their values, since both are ints.
        subsCount = in.readInt();
        topics = in.readParcelable(TopicsModel.class.getClassLoader());
        license = in.readParcelable(LicenseModel.class.getClassLoader());
        permissions = in.readParcelable(RepoPermissionsModel.class.getClassLoader());
        organization = in.readParcelable(User.class.getClassLoader());
        // readParcelable finds Repo's CREATOR through this loader, which calls Repo's Parcel
        // constructor again for the nested repository.
        parent = in.readParcelable(Repo.class.getClassLoader());
        source = in.readParcelable(Repo.class.getClassLoader());
        // The cache keys are read last because writeToParcel writes them last.
        reposOwner = in.readString();
        starredUser = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(fullName);
        dest.writeParcelable(owner, flags);
        dest.writeByte(privateX ? (byte) 1 : (byte) 0);
        dest.writeString(htmlUrl);
        dest.writeString(description);
        dest.writeByte(fork ? (byte) 1 : (byte) 0);
        dest.writeString(url);
        dest.writeString(forksUrl);
        dest.writeString(keysUrl);
        dest.writeString(collaboratorsUrl);
        dest.writeString(teamsUrl);
        dest.writeString(hooksUrl);
        dest.writeString(issueEventsUrl);
        dest.writeString(eventsUrl);
        dest.writeString(assigneesUrl);
        dest.writeString(branchesUrl);
        dest.writeString(tagsUrl);
        dest.writeString(blobsUrl);
        dest.writeString(gitTagsUrl);
        dest.writeString(gitRefsUrl);
        dest.writeString(treesUrl);
        dest.writeString(statusesUrl);
        dest.writeString(languagesUrl);
        dest.writeString(stargazersUrl);
        dest.writeString(contributorsUrl);
        dest.writeString(subscribersUrl);
        dest.writeString(subscriptionUrl);
        dest.writeString(commitsUrl);
        dest.writeString(gitCommitsUrl);
        dest.writeString(commentsUrl);
        dest.writeString(issueCommentUrl);
        dest.writeString(contentsUrl);
        dest.writeString(compareUrl);
        dest.writeString(mergesUrl);
        dest.writeString(archiveUrl);
        dest.writeString(downloadsUrl);
        dest.writeString(issuesUrl);
        dest.writeString(pullsUrl);
        dest.writeString(milestonesUrl);
        dest.writeString(notificationsUrl);
        dest.writeString(labelsUrl);
        dest.writeString(releasesUrl);
        // A missing date is written as -1 so the reader can restore null.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
        dest.writeLong(pushedAt != null ? pushedAt.getTime() : -1);
        dest.writeString(gitUrl);
        dest.writeString(sshUrl);
        dest.writeString(cloneUrl);
        dest.writeString(svnUrl);
        dest.writeString(mirrorUrl);
        dest.writeString(homepage);
        dest.writeString(language);
        dest.writeLong(size);
        dest.writeLong(stargazersCount);
        dest.writeLong(watchersCount);
        dest.writeLong(forksCount);
        dest.writeLong(openIssuesCount);
        dest.writeLong(forks);
        dest.writeLong(openIssues);
        dest.writeLong(watchers);
        // The five feature flags go as bytes in this order, matching the five readByte calls in
        // the constructor.
        dest.writeByte(hasIssues ? (byte) 1 : (byte) 0);
        dest.writeByte(hasProjects ? (byte) 1 : (byte) 0);
        dest.writeByte(hasDownloads ? (byte) 1 : (byte) 0);
        dest.writeByte(hasWiki ? (byte) 1 : (byte) 0);
        dest.writeByte(hasPages ? (byte) 1 : (byte) 0);
        dest.writeString(defaultBranch);
        dest.writeInt(networkCount);
        dest.writeInt(subsCount);
        dest.writeParcelable(topics, flags);
        dest.writeParcelable(license, flags);
        dest.writeParcelable(permissions, flags);
        dest.writeParcelable(organization, flags);
        // Runs the nested repository's own writeToParcel with the same flags. A null parent reads
        // back as null.
        dest.writeParcelable(parent, flags);
        dest.writeParcelable(source, flags);
        dest.writeString(reposOwner);
        dest.writeString(starredUser);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the parcelled content.
        return 0;
    }

    /**
     * Android finds this field by its name, and its type makes every unparcelled repository,
     * nested ones included, a Repo.
     */
    public static final Creator<Repo> CREATOR = new Creator<Repo>() {
        @Override
        public Repo createFromParcel(Parcel in) {
            return new Repo(in);
        }

        @Override
        public Repo[] newArray(int size) {
            // Returns size empty slots for Android to fill when it reads an array of repositories.
            return new Repo[size];
        }
    };
}
