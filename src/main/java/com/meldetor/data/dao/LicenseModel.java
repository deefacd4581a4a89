package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A repository's license as the repository JSON names it.
 */
public class LicenseModel implements Parcelable {
    private String key;
    private String name;
    private String spdxId;
    private String url;

    public LicenseModel() {
    }

    /**
     * Reads in exactly writeToParcel's order, so a new field must go at the same place in both
     * methods.
     */
    protected LicenseModel(Parcel in) {
        key = in.readString();
        name = in.readString();
        spdxId = in.readString();
        url = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getSpdxId() {
        return spdxId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(spdxId);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<LicenseModel> CREATOR = new Creator<LicenseModel>() {
        @Override
        public LicenseModel createFromParcel(Parcel in) {
            return new LicenseModel(in);
        }

        @Override
        public LicenseModel[] newArray(int size) {
            return new LicenseModel[size];
        }
    };
}
