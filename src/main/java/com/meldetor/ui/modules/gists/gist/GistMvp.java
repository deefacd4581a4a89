package com.meldetor.ui.modules.gists.gist;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.data.dao.model.Gist;
import com.meldetor.ui.base.mvp.BaseMvp;

public interface GistMvp {

    interface View extends BaseMvp.FAView {
        /**
         * The gist arrived or changed; read it from the presenter.
         */
        void onSetupDetails();

        void onStarred(boolean starred);

        void onPinned(boolean pinned);

        void onForked(@NonNull Gist fork);

        void onDeleted();
    }

    interface Presenter {
        /**
         * Shows the cached gist at once, counts a use of its pin, then loads the gist and whether
         * the user starred it.
         */
        void onActivityCreated(@NonNull String gistId);

        @Nullable Gist getGist();

        boolean isOwner();

        void onLoad();

        void onStar();

        void onFork();

        void onPinUnpin();

        void onEditDescription(@Nullable String description);

        void onEditFile(@NonNull String fileName, @NonNull String content);

        void onDeleteFile(@NonNull String fileName);

        void onDeleteGist();
    }
}
