package com.meldetor.ui.modules.repos.pull_requests.pull_request;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.data.dao.types.IssueState;
import com.meldetor.ui.base.mvp.BaseMvp;

import java.util.List;

public interface RepoPullRequestMvp {

    interface View extends BaseMvp.FAView {
        /**
         * The first page replaces the list, later pages append to it.
         */
        void onNotifyAdapter(@NonNull List<PullRequest> items, int page);

        void onSetCount(int totalCount);
    }

    /**
     * Pages through the repository's pull requests of the state given as the parameter; the first
     * page is cached and comes with the state's total count.
     */
    interface Presenter extends BaseMvp.PaginationListener<IssueState> {
        void onFragmentCreated(@NonNull String repoId, @NonNull String login);
    }
}
