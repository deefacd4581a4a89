package com.meldetor.ui.modules.repos;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.data.dao.model.Repo;
import com.meldetor.ui.base.mvp.BaseMvp;

public interface RepoPagerMvp {
    /**
     * The bottom navigation's tabs, in menu order.
     */
    int CODE = 0;
    int ISSUES = 1;
    int PULL_REQUEST = 2;
    int PROJECTS = 3;

    /**
     * The arguments every tab and page of the screen gets: the repository's name and owner login,
     * and a page's index in its pager.
     */
    String EXTRA_ID = "id";
    String EXTRA_LOGIN = "login";
    String EXTRA_INDEX = "index";

    interface View extends BaseMvp.FAView {
        /**
         * Shows the repository and the user's star, watch, fork and pin on it.
         */
        void onInitRepo();
    }

    interface Presenter {
        void onActivityCreate(@NonNull String repoId, @NonNull String login);

        @Nullable Repo getRepo();

        boolean isStarred();

        boolean isWatched();

        boolean isForked();

        boolean isPinned();

        void onStar();

        void onWatch();

        void onFork();

        void onPinUnpin();
    }

    /**
     * Receives the count of a list so its tab can show it.
     */
    interface TabsBadgeListener {
        void onSetBadge(int tabIndex, int count);
    }
}
