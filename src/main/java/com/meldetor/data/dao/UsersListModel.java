/*
 * A list of User objects that is itself Parcelable, writing each user through its own Parcelable
 * code.
 */
package com.meldetor.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldetor.data.dao.model.User;

import java.util.ArrayList;

/**
 * A list of users, such as the assignees of an issue.
 */
public class UsersListModel extends ArrayList<User> implements Parcelable {
    public UsersListModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList calls each User's writeToParcel, so the list and User must stay in step
        // with User.CREATOR on the reading side.
        dest.writeTypedList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UsersListModel> CREATOR = new Creator<UsersListModel>() {
        @Override
        public UsersListModel createFromParcel(Parcel in) {
            UsersListModel list = new UsersListModel();
            // Each element is rebuilt with User.CREATOR and appended to the empty list created
            // just above.
            in.readTypedList(list, User.CREATOR);
            return list;
        }

        @Override
        public UsersListModel[] newArray(int size) {
            return new UsersListModel[size];
        }
    };
}
