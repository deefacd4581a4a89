/*
 * Carries a commit's changed files through a Parcel as one list. writeToParcel writes the elements
 * as a typed list, and CREATOR reads them back through CommitFileModel.CREATOR, so the format of
 * each element is whatever CommitFileModel writes.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The changed files of a commit.
 */
public class CommitFileListModel extends ArrayList<CommitFileModel> implements Parcelable {
    public CommitFileListModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommitFileListModel> CREATOR = new Creator<CommitFileListModel>() {
        @Override
        public CommitFileListModel createFromParcel(Parcel in) {
            CommitFileListModel list = new CommitFileListModel();
            // readTypedList fills the new empty list in place, one element per entry, in the order
            // writeTypedList wrote them.
            in.readTypedList(list, CommitFileModel.CREATOR);
            return list;
        }

        @Override
        public CommitFileListModel[] newArray(int size) {
            return new CommitFileListModel[size];
        }
    };
}
