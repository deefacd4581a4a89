/*
 * Contract for the changed-files page: the presenter's onCallApi loads the files, and the view
 * receives them in onNotifyAdapter.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.details.files;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.CommitFileModel;
import com.meldetor.ui.base.mvp.BaseMvp;

import java.util.List;

public interface PullRequestFilesMvp {

    interface View extends BaseMvp.FAView {
        /**
         * The files also feed the header totals.
         */
        void onNotifyAdapter(@NonNull List<CommitFileModel> files);
    }

    interface Presenter {
        /**
         * Loads all the pull request's changed files.
         */
        void onCallApi();
    }
}
