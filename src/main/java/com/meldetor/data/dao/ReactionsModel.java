/*
 * Holds the reaction counts of an issue, pull request or comment and makes them Parcelable.
 * getCount picks one count by the reaction's content string. The Parcel constructor and
 * writeToParcel move the url, the total and eight counts in the same order.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Reaction counts of an issue, pull request or comment.
 */
public class ReactionsModel implements Parcelable {
    private String url;
    private int totalCount;
    /**
     * The JSON keys "+1" and "-1" are not valid Java names, so SerializedName maps them to plusOne
     * and minusOne.
     */
    @SerializedName("+1") private int plusOne;
    @SerializedName("-1") private int minusOne;
    private int laugh;
    private int hooray;
    private int confused;
    private int heart;
    private int rocket;
    private int eyes;

    public ReactionsModel() {
    }

    /**
     * The count of one reaction content ("+1", "-1", "laugh", "hooray", "confused", "heart").
     */
    public int getCount(String content) {
        switch (content) {
            case "+1": return plusOne;
            case "-1": return minusOne;
            case "laugh": return laugh;
            case "hooray": return hooray;
            case "confused": return confused;
            // Every content not matched above falls to the heart count. A null content makes the
            // string switch throw a NullPointerException.
            default: return heart;
        }
    }

    /**
     * Reads the url, the total and the eight counts in writeToParcel's order. Swapping two ints on
     * one side only would trade those two counts without error, for example laugh and hooray.
     */
    protected ReactionsModel(Parcel in) {
        url = in.readString();
        totalCount = in.readInt();
        plusOne = in.readInt();
        minusOne = in.readInt();
        laugh = in.readInt();
        hooray = in.readInt();
        confused = in.readInt();
        heart = in.readInt();
        rocket = in.readInt();
        eyes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(totalCount);
        dest.writeInt(plusOne);
        dest.writeInt(minusOne);
        dest.writeInt(laugh);
        dest.writeInt(hooray);
        dest.writeInt(confused);
        dest.writeInt(heart);
        dest.writeInt(rocket);
        dest.writeInt(eyes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReactionsModel> CREATOR = new Creator<ReactionsModel>() {
        @Override
        public ReactionsModel createFromParcel(Parcel in) {
            return new ReactionsModel(in);
        }

        @Override
        public ReactionsModel[] newArray(int size) {
            return new ReactionsModel[size];
        }
    };
}
