package com.meldetor.ui.modules.repos.code.commit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.data.dao.model.Commit;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public interface RepoCommitsMvp {

    interface View extends BaseMvp.FAView {
        void onNotifyAdapter(@NonNull List<Commit> items, int page);

        void onShowBranches(@NonNull List<String> branches);

        void onOpenCommit(@NonNull Commit commit);
    }

    interface Presenter extends BaseMvp.PaginationListener<Object>, BaseViewHolder.OnItemClickListener<Commit> {
        void onFragmentCreated(@NonNull Bundle arguments);

        @NonNull ArrayList<Commit> getCommits();

        @Nullable String getBranch();

        void onLoadBranches();

        void onBranchSelected(@NonNull String branch);
    }
}
