/*
 * Holds one search text and carries it through an Android Parcel as a single string. CREATOR
 * builds a SearchHistory through SearchHistory's own Parcel constructor.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A search text the user entered, kept once.
 */
// The generated SearchHistory is committed, so this class carries no @Entity.
public abstract class AbstractSearchHistory implements Parcelable {
    protected String text;

    protected AbstractSearchHistory() {
    }

    /**
     * Stores the given text as is, null or blank included; no trimming happens here.
     */
    protected AbstractSearchHistory(String text) {
        this.text = text;
    }

    protected AbstractSearchHistory(Parcel in) {
        // A null text, written by writeString, reads back as null.
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchHistory> CREATOR = new Creator<SearchHistory>() {
        @Override
        public SearchHistory createFromParcel(Parcel in) {
            return new SearchHistory(in);
        }

        @Override
        public SearchHistory[] newArray(int size) {
            return new SearchHistory[size];
        }
    };
}
