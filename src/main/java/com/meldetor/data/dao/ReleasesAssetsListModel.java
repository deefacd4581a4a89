/*
 * Carries a release's assets through a Parcel as one list. writeToParcel writes the elements as a
 * typed list, and CREATOR fills a new empty list using ReleasesAssetsModel.CREATOR, so
 * ReleasesAssetsModel defines each asset's parcel format.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The assets of a release.
 */
public class ReleasesAssetsListModel extends ArrayList<ReleasesAssetsModel> implements Parcelable {
    public ReleasesAssetsListModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReleasesAssetsListModel> CREATOR = new Creator<ReleasesAssetsListModel>() {
        @Override
        public ReleasesAssetsListModel createFromParcel(Parcel in) {
            ReleasesAssetsListModel list = new ReleasesAssetsListModel();
            // Assets come back in the order writeTypedList wrote them; an empty list comes back
            // empty rather than null.
            in.readTypedList(list, ReleasesAssetsModel.CREATOR);
            return list;
        }

        @Override
        public ReleasesAssetsListModel[] newArray(int size) {
            return new ReleasesAssetsListModel[size];
        }
    };
}
