/*
 * A list of topic strings that is itself the Parcelable, so it can be handed on as a list or as a
 * parcel.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The topic names of a repository.
 */
public class TopicsModel extends ArrayList<String> implements Parcelable {
    public TopicsModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole list, including its length, so an empty list round-trips as empty.
        dest.writeStringList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopicsModel> CREATOR = new Creator<TopicsModel>() {
        @Override
        public TopicsModel createFromParcel(Parcel in) {
            // readStringList fills the given list in place, so a fresh empty TopicsModel is passed
            // in.
            TopicsModel list = new TopicsModel();
            in.readStringList(list);
            return list;
        }

        @Override
        public TopicsModel[] newArray(int size) {
            return new TopicsModel[size];
        }
    };
}
