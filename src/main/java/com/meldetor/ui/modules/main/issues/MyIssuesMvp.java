package com.meldetor.ui.modules.main.issues;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.model.Issue;
import com.meldetor.ui.base.mvp.BaseMvp;

import java.util.List;

public interface MyIssuesMvp {

    interface View extends BaseMvp.FAView {
        /**
         * The first page replaces the list, later pages append to it.
         */
        void onNotifyAdapter(@NonNull List<Issue> items, int page);

        void onSetCount(int totalCount);
    }

    /**
     * Pages through the open issues that the search qualifier given as the parameter (author,
     * assignee, mentions) links to the logged-in user.
     */
    interface Presenter extends BaseMvp.PaginationListener<String> {
    }
}
