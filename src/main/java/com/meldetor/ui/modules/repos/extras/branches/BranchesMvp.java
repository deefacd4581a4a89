package com.meldetor.ui.modules.repos.extras.branches;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.BranchesModel;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public interface BranchesMvp {

    interface View extends BaseMvp.FAView {
        void onNotifyAdapter(@NonNull List<BranchesModel> items);

        void onSelected(@NonNull BranchesModel branch);
    }

    interface Presenter extends BaseViewHolder.OnItemClickListener<BranchesModel> {
        /**
         * Lists the branches, then the tags.
         */
        void onCallApi(@NonNull String login, @NonNull String repoId);
    }

    /**
     * The screen that opened the list gets the chosen branch or tag name.
     */
    interface BranchSelectionListener {
        void onBranchSelected(@NonNull String ref);
    }
}
