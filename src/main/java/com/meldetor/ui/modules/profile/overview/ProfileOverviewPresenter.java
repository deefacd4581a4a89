/*
 * Fires separate REST calls for one login and hands each reply to the view through its own
 * callback. The user call also runs again after a follow toggle. The isFollowing flag, set by the
 * status call, decides whether a button tap follows or unfollows.
 */
package com.meldetor.ui.modules.profile.overview;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.model.Login;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.UserRestService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

/**
 * Loads a user's profile, orgs, pinned repositories and contributions, and whether the logged-in
 * user follows them (204 from the status call); follows and unfollows.
 */
public class ProfileOverviewPresenter extends BasePresenter<ProfileOverviewMvp.View> implements ProfileOverviewMvp.Presenter {
    /**
     * Changes only on 204 responses. It stays false until the status call returns, so an early tap
     * sends a follow; the same holds when logged out or on one's own profile.
     */
    private boolean isFollowing;

    private UserRestService service() {
        return RestProvider.create(UserRestService.class, isEnterprise());
    }

    @Override public void onLoad(@NonNull String login) {
        UserRestService service = service();
        loadUser(login);
        Login me = Login.getUser();
        // No status call when nobody is logged in or the profile is the user's own; the login
        // comparison ignores case.
        if (me != null && !login.equalsIgnoreCase(me.getLogin())) {
            makeRestCall(service.getFollowStatus(login), response -> {
                isFollowing = response.code() == 204;
                sendToView(view -> view.onInvalidateFollow(isFollowing));
            });
        }
        makeRestCall(service.getOrgs(login), orgs -> sendToView(view -> view.onInitOrgs(orgs.getItems())));
        makeRestCall(service.getPinnedRepos(login), repos -> sendToView(view -> view.onInitPinnedRepos(repos.getItems())));
        makeRestCall(service.getContributions(login), days -> sendToView(view -> view.onInitContributions(days.getItems())));
    }

    @Override public void onFollowButtonClicked(@NonNull String login) {
        makeRestCall(isFollowing ? service().unfollowUser(login) : service().followUser(login), response -> {
            // Any other response code leaves the flag as it was, and the view is still refreshed
            // with it.
            if (response.code() == 204) isFollowing = !isFollowing;
            sendToView(view -> view.onInvalidateFollow(isFollowing));
            loadUser(login); // the follower count changed with it
        });
    }

    private void loadUser(String login) {
        makeRestCall(service().getUser(login), user -> sendToView(view -> view.onInitViews(user)));
    }
}
