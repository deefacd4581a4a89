/*
 * Passes an issue's labels through a Parcel as one list. writeToParcel writes every LabelModel as
 * a typed list, and CREATOR reads them back into a new list with LabelModel.CREATOR, keeping their
 * order.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The labels of an issue or pull request.
 */
public class LabelListModel extends ArrayList<LabelModel> implements Parcelable {
    public LabelListModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LabelListModel> CREATOR = new Creator<LabelListModel>() {
        @Override
        public LabelListModel createFromParcel(Parcel in) {
            LabelListModel list = new LabelListModel();
            // The list is created before reading, so an empty parcelled list comes back as an
            // empty list rather than null.
            in.readTypedList(list, LabelModel.CREATOR);
            return list;
        }

        @Override
        public LabelListModel[] newArray(int size) {
            return new LabelListModel[size];
        }
    };
}
