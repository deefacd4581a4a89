/*
 * Holds one changed file of a commit or pull request and lets it be passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel move the same eleven fields
 * in the same order. CREATOR wraps that constructor, so list types such as CommitFileListModel can
 * rebuild their elements with it.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One changed file of a commit or pull request.
 */
public class CommitFileModel implements Parcelable {
    private String sha;
    private String filename;
    private String status;
    private int additions;
    private int deletions;
    private int changes;
    private String blobUrl;
    private String rawUrl;
    private String contentsUrl;
    private String patch;
    private String previousFilename;

    public CommitFileModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, dropping or
     * reordering a field on one side only shifts every later read; for example, additions would
     * come back holding the deletions value.
     */
    protected CommitFileModel(Parcel in) {
        sha = in.readString();
        filename = in.readString();
        status = in.readString();
        additions = in.readInt();
        deletions = in.readInt();
        changes = in.readInt();
        blobUrl = in.readString();
        rawUrl = in.readString();
        contentsUrl = in.readString();
        patch = in.readString();
        previousFilename = in.readString();
    }

    public String getFilename() {
        return filename;
    }

    public String getStatus() {
        return status;
    }

    public int getAdditions() {
        return additions;
    }

    public int getDeletions() {
        return deletions;
    }

    public int getChanges() {
        return changes;
    }

    /**
     * The file's diff text, in the form CommitLinesModel.fromPatch splits into numbered lines. It
     * may be null, and fromPatch answers a null patch with an empty list.
     */
    public String getPatch() {
        return patch;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sha);
        dest.writeString(filename);
        dest.writeString(status);
        dest.writeInt(additions);
        dest.writeInt(deletions);
        dest.writeInt(changes);
        dest.writeString(blobUrl);
        dest.writeString(rawUrl);
        dest.writeString(contentsUrl);
        dest.writeString(patch);
        dest.writeString(previousFilename);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommitFileModel> CREATOR = new Creator<CommitFileModel>() {
        @Override
        public CommitFileModel createFromParcel(Parcel in) {
            return new CommitFileModel(in);
        }

        @Override
        public CommitFileModel[] newArray(int size) {
            return new CommitFileModel[size];
        }
    };
}
