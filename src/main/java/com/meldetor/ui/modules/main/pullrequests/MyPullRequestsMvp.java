package com.meldetor.ui.modules.main.pullrequests;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.ui.base.mvp.BaseMvp;

import java.util.List;

public interface MyPullRequestsMvp {

    interface View extends BaseMvp.FAView {
        /**
         * The first page replaces the list, later pages append to it.
         */
        void onNotifyAdapter(@NonNull List<PullRequest> items, int page);

        void onSetCount(int totalCount);
    }

    /**
     * Pages through the open pull requests that the search qualifier given as the parameter (author,
     * assignee, mentions) links to the logged-in user.
     */
    interface Presenter extends BaseMvp.PaginationListener<String> {
    }
}
