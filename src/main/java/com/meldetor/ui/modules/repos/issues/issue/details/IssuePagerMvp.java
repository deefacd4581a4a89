package com.meldetor.ui.modules.repos.issues.issue.details;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.data.dao.model.Issue;
import com.meldetor.ui.base.mvp.BaseMvp;

public interface IssuePagerMvp {

    interface View extends BaseMvp.FAView {
        /**
         * The issue arrived or changed; read it from the presenter.
         */
        void onSetupIssue();

        /**
         * The issue changed on the server (state, lock): its timeline has new events.
         */
        void onUpdateTimeline();
    }

    interface Presenter {
        /**
         * Shows the cached issue at once, counts a use of its pin, then loads the issue.
         */
        void onActivityCreated(@NonNull String login, @NonNull String repoId, int number);

        @Nullable Issue getIssue();

        boolean isPinned();

        void onPinUnpin();

        void onLockUnlock();

        void onCloseReopen();
    }
}
