package com.meldetor.ui.modules.repos.code.commit.details;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.data.dao.model.Commit;
import com.meldetor.ui.base.mvp.BaseMvp;

public interface CommitPagerMvp {

    interface View extends BaseMvp.FAView {
        /**
         * Shows the commit (from the cache first, then as the server sends it).
         */
        void onSetup();
    }

    interface Presenter {
        void onActivityCreated(@NonNull String repoId, @NonNull String login, @NonNull String sha);

        @Nullable Commit getCommit();
    }
}
