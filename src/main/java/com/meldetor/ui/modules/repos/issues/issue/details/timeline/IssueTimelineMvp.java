package com.meldetor.ui.modules.repos.issues.issue.details.timeline;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.TimelineModel;
import com.meldetor.ui.base.mvp.BaseMvp;

import java.util.List;

public interface IssueTimelineMvp {

    interface View extends BaseMvp.FAView {
        void onNotifyAdapter(@NonNull List<TimelineModel> items);
    }

    interface Presenter {
        /**
         * Shows the cached issue and events, then loads the issue, all its comments and events.
         */
        void onRefresh();

        /**
         * Adds the user's reaction of that content, or removes it when the user had made it; path:
         * as IssueService's reactions take it.
         */
        void onToggleReaction(@NonNull String path, @NonNull String content);

        void onDeleteComment(long id);
    }
}
