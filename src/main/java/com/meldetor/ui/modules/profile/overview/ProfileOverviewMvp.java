/*
 * Contract between the profile overview screen and its presenter: the presenter loads a login's
 * profile and related lists, passes each result to the matching view callback, and toggles
 * following.
 */
package com.meldetor.ui.modules.profile.overview;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.ProfilePinnedRepoModel;
import com.meldetor.data.dao.model.User;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.widgets.contributions.ContributionsDay;

import java.util.List;

public interface ProfileOverviewMvp {

    interface View extends BaseMvp.FAView {
        void onInitViews(@NonNull User user);

        /**
         * Receives the follow state after a status check or a follow toggle.
         */
        void onInvalidateFollow(boolean isFollowing);

        void onInitOrgs(@NonNull List<User> orgs);

        void onInitPinnedRepos(@NonNull List<ProfilePinnedRepoModel> repos);

        void onInitContributions(@NonNull List<ContributionsDay> days);
    }

    interface Presenter {
        void onLoad(@NonNull String login);

        void onFollowButtonClicked(@NonNull String login);
    }
}
