package com.meldetor.ui.modules.repos.code.files.paths;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.data.dao.model.RepoFile;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public interface RepoFilePathMvp {

    interface View extends BaseMvp.FAView {
        /**
         * Shows the open folders and the ref, and lists the last folder's files.
         */
        void onShowFolder();

        void onShowSearchResults(@NonNull List<RepoFile> items);
    }

    /**
     * A tap on a folder of the path goes back to it.
     */
    interface Presenter extends BaseViewHolder.OnItemClickListener<RepoFile> {
        /**
         * Starts at the root of the default branch.
         */
        void onFragmentCreated(@NonNull Bundle arguments);

        String getLogin();

        String getRepoId();

        @Nullable String getRef();

        @NonNull List<RepoFile> getPaths();

        /**
         * The open folder's path, empty at the root.
         */
        @NonNull String getPath();

        void onOpenFolder(@NonNull RepoFile folder);

        void onBack();

        /**
         * Goes to the root of the branch or tag.
         */
        void onSetRef(@NonNull String ref);

        void onSearch(@NonNull String text);

        @NonNull String getArchiveUrl();
    }
}
