package com.meldetor.ui.modules.repos.code.files;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.data.dao.model.RepoFile;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public interface RepoFilesMvp {

    interface View extends BaseMvp.FAView {
        void onNotifyAdapter(@NonNull List<RepoFile> items);

        void onOpenFolder(@NonNull RepoFile folder);

        void onOpenFile(@NonNull RepoFile file);

        /**
         * Offers edit, delete and download of the file.
         */
        void onShowMenu(@NonNull RepoFile file);
    }

    interface Presenter extends BaseViewHolder.OnItemClickListener<RepoFile> {
        /**
         * Shows the folder's cached entries, then the server's.
         */
        void onLoad(@NonNull String login, @NonNull String repoId, @NonNull String path, @Nullable String ref);

        void onReload();

        String getLogin();

        String getRepoId();

        @Nullable String getRef();
    }

    /**
     * The page that hosts the files list opens the folders chosen in it.
     */
    interface FolderListener {
        void onOpenFolder(@NonNull RepoFile folder);
    }
}
