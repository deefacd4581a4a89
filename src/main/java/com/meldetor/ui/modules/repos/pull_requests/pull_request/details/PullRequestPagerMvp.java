/*
 * Contract between the pull request screen and its presenter. The presenter loads, merges, closes
 * or reopens, pins and reviews the pull request, and reports back through the View methods. The
 * view redraws from getPullRequest whenever onSetupDetails is called.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.details;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.data.dao.CommentRequestModel;
import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.ui.base.mvp.BaseMvp;

public interface PullRequestPagerMvp {

    interface View extends BaseMvp.FAView {
        /**
         * Called whenever the pull request or its pin state changes; the view reads it through
         * getPullRequest.
         */
        void onSetupDetails();

        void onMerged(@NonNull String message);

        /**
         * true after a close or merge, false after a reopen.
         */
        void onStateChanged(boolean closed);

        /**
         * The pending review's line comment count; none hides the review card.
         */
        void onSetReviewComments(int count);

        void onReviewSubmitted();
    }

    interface Presenter {
        void onActivityCreated(@NonNull String repoId, @NonNull String login, int number);

        /**
         * null until a stored copy or a fetch has supplied it.
         */
        @Nullable PullRequest getPullRequest();

        /**
         * The user owns the repository, so may merge.
         */
        boolean isOwner();

        /**
         * false while no pull request is loaded.
         */
        boolean isPinned();

        void onPinUnpin();

        /**
         * Both values go into the merge request body as given.
         */
        void onMerge(@NonNull String commitTitle, @NonNull String mergeMethod);

        void onCloseReopen();

        /**
         * Only collected; nothing is sent until onSubmitReview.
         */
        void onAddReviewComment(@NonNull CommentRequestModel comment);

        /**
         * event: APPROVE, REQUEST_CHANGES or COMMENT.
         */
        void onSubmitReview(@NonNull String event);

        void onCancelReview();
    }
}
