/*
 * Holds one issue label and makes it Parcelable. The Parcel constructor reads id, url, name, color
 * and description in the order writeToParcel writes them. CREATOR calls that constructor, and
 * LabelListModel uses CREATOR for each of its elements.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An issue label.
 */
public class LabelModel implements Parcelable {
    private long id;
    private String url;
    private String name;
    private String color;
    private String description;

    public LabelModel() {
    }

    public String getName() {
        return name;
    }

    /**
     * Must mirror writeToParcel field for field. The long id comes first, so any change to its
     * width or place shifts the four strings read after it.
     */
    protected LabelModel(Parcel in) {
        id = in.readLong();
        url = in.readString();
        name = in.readString();
        color = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(color);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LabelModel> CREATOR = new Creator<LabelModel>() {
        @Override
        public LabelModel createFromParcel(Parcel in) {
            return new LabelModel(in);
        }

        @Override
        public LabelModel[] newArray(int size) {
            return new LabelModel[size];
        }
    };
}
