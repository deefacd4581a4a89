/*
 * Holds the signed-in account with its token, carries it between Android components as a Parcel,
 * and manages which stored account is active. The stored row whose isLoggedIn is true counts as
 * the current user. getUser reads that row, getAccounts lists the rest, onMultipleLogin moves the
 * flag to a new account and hands its token to PrefGetter, and logout deletes the active row and
 * clears the token. The Parcel code writes and reads the fields in one fixed order, with -1 for
 * null dates.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.meldetor.App;
import com.meldetor.helper.PrefGetter;

import java.util.Date;
import java.util.List;

import io.requery.sql.EntityDataStore;

/**
 * The signed-in account: the API's user JSON plus the token and the settings of how it signed
 * in (otpCode, enterpriseUrl, isEnterprise, isLoggedIn).
 */
// The generated Login is committed, so this class carries no @Entity.
public abstract class AbstractLogin implements Parcelable {
    protected long id;
    protected String login;
    protected String avatarUrl;
    protected String gravatarId;
    protected String url;
    protected String htmlUrl;
    protected String followersUrl;
    protected String followingUrl;
    protected String gistsUrl;
    protected String starredUrl;
    protected String subscriptionsUrl;
    protected String organizationsUrl;
    protected String reposUrl;
    protected String eventsUrl;
    protected String receivedEventsUrl;
    protected String type;
    protected boolean siteAdmin;
    protected String name;
    protected String company;
    protected String blog;
    protected String location;
    protected String email;
    protected boolean hireable;
    protected String bio;
    protected long publicRepos;
    protected long publicGists;
    protected long followers;
    protected long following;
    protected Date createdAt;
    protected Date updatedAt;
    protected int contributions;
    protected String token;
    protected String otpCode;
    protected String enterpriseUrl;
    protected boolean isLoggedIn;
    protected boolean isEnterprise;

    protected AbstractLogin() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. The token and sign-in settings
     * come last, so a new field must go in at the same point on both sides.
     */
    protected AbstractLogin(Parcel in) {
        id = in.readLong();
        login = in.readString();
        avatarUrl = in.readString();
        gravatarId = in.readString();
        url = in.readString();
        htmlUrl = in.readString();
        followersUrl = in.readString();
        followingUrl = in.readString();
        gistsUrl = in.readString();
        starredUrl = in.readString();
        subscriptionsUrl = in.readString();
        organizationsUrl = in.readString();
        reposUrl = in.readString();
        eventsUrl = in.readString();
        receivedEventsUrl = in.readString();
        type = in.readString();
        siteAdmin = in.readByte() != 0;
        name = in.readString();
        company = in.readString();
        blog = in.readString();
        location = in.readString();
        email = in.readString();
        hireable = in.readByte() != 0;
        bio = in.readString();
        publicRepos = in.readLong();
        publicGists = in.readLong();
        followers = in.readLong();
        following = in.readLong();
        long tmpCreatedAt = in.readLong();
        // -1 encodes a null date; other values are epoch milliseconds.
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        contributions = in.readInt();
        token = in.readString();
        otpCode = in.readString();
        enterpriseUrl = in.readString();
        isLoggedIn = in.readByte() != 0;
        isEnterprise = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(login);
        dest.writeString(avatarUrl);
        dest.writeString(gravatarId);
        dest.writeString(url);
        dest.writeString(htmlUrl);
        dest.writeString(followersUrl);
        dest.writeString(followingUrl);
        dest.writeString(gistsUrl);
        dest.writeString(starredUrl);
        dest.writeString(subscriptionsUrl);
        dest.writeString(organizationsUrl);
        dest.writeString(reposUrl);
        dest.writeString(eventsUrl);
        dest.writeString(receivedEventsUrl);
        dest.writeString(type);
        dest.writeByte(siteAdmin ? (byte) 1 : (byte) 0);
        dest.writeString(name);
        dest.writeString(company);
        dest.writeString(blog);
        dest.writeString(location);
        dest.writeString(email);
        dest.writeByte(hireable ? (byte) 1 : (byte) 0);
        dest.writeString(bio);
        dest.writeLong(publicRepos);
        dest.writeLong(publicGists);
        dest.writeLong(followers);
        dest.writeLong(following);
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
        dest.writeInt(contributions);
        dest.writeString(token);
        dest.writeString(otpCode);
        dest.writeString(enterpriseUrl);
        dest.writeByte(isLoggedIn ? (byte) 1 : (byte) 0);
        dest.writeByte(isEnterprise ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds Login objects and arrays from a Parcel through the generated subclass.
     */
    public static final Creator<Login> CREATOR = new Creator<Login>() {
        @Override
        public Login createFromParcel(Parcel in) {
            return new Login(in);
        }

        @Override
        public Login[] newArray(int size) {
            return new Login[size];
        }
    };

    /**
     * The active login, or null when nobody is logged in.
     */
    @Nullable public static Login getUser() {
        // firstOrNull returns the first row with isLoggedIn true, or null when none matches.
        // onMultipleLogin clears the flag on every active row before setting it on one.
        return App.getInstance().getDataStore().select(Login.class).where(Login.IS_LOGGED_IN.eq(true)).get().firstOrNull();
    }

    /**
     * The saved logins other than the active one.
     */
    public static List<Login> getAccounts() {
        // Returns an empty list, not null, when no saved row has isLoggedIn false.
        return App.getInstance().getDataStore().select(Login.class).where(Login.IS_LOGGED_IN.eq(false)).get().toList();
    }

    /**
     * Saves the login as the active one, the others staying saved, and sends its token from now on.
     */
    public static void onMultipleLogin(Login login) {
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        // Clears the flag on each currently active row first, so after the upsert below the new
        // login is the only row this method leaves active, and getUser finds it.
        for (Login other : dataStore.select(Login.class).where(Login.IS_LOGGED_IN.eq(true)).get().toList()) {
            other.setIsLoggedIn(false);
            dataStore.update(other);
        }
        login.setIsLoggedIn(true);
        // upsert inserts the login when its key is not stored yet and updates the stored row
        // otherwise, so signing in again to a saved account does not add a duplicate.
        dataStore.upsert(login);
        // Non-enterprise accounts pass null as the second argument, so an enterpriseUrl left on
        // the object is only handed on when isEnterprise is set.
        PrefGetter.setToken(login.getToken(), login.isIsEnterprise() ? login.getEnterpriseUrl() : null);
    }

    /**
     * Removes the active login; no token is sent after it.
     */
    public static void logout() {
        Login login = getUser();
        // With no active login nothing is deleted, but the token is still cleared below. The other
        // saved accounts stay stored, and none is made active.
        if (login != null) App.getInstance().getDataStore().delete(login);
        PrefGetter.setToken(null, null);
    }
}
