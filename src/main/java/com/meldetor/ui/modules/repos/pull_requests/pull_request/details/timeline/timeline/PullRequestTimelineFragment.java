package com.meldetor.ui.modules.repos.pull_requests.pull_request.details.timeline.timeline;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.ReviewCommentModel;
import com.meldetor.data.dao.TimelineModel;
import com.meldetor.ui.modules.repos.issues.issue.details.timeline.IssueTimelineFragment;
import com.meldetor.ui.modules.repos.issues.issue.details.timeline.IssueTimelinePresenter;
import com.meldetor.ui.modules.repos.pull_requests.pull_request.details.PullRequestPagerActivity;

/**
 * A pull request's timeline: an issue's, with its combined status, reviews, review comments grouped
 * by file and hunk and commit comment threads. A group's add button writes a line comment for the
 * pending review; the user's own review comment's menu deletes it; its reactions are an issue comment's.
 */
public class PullRequestTimelineFragment extends IssueTimelineFragment {

    @NonNull @Override protected IssueTimelinePresenter providePresenter() {
        return new PullRequestTimelinePresenter(login(), repoId(), number());
    }

    @Override public void onItemClick(int position, View v, TimelineModel item) {
        if (item.getType() != TimelineModel.GROUP || v.getTag() instanceof String) {
            super.onItemClick(position, v, item);
        } else if (v.getId() == R.id.addCommentPreview) {
            ReviewCommentModel first = item.getGroup().getFirst();
            ((PullRequestPagerActivity) requireActivity()).onAddReviewComment(first.getPath(), first.getPosition());
        } else if (v.getId() == R.id.commentMenu) {
            new AlertDialog.Builder(requireContext()).setItems(new CharSequence[] {getString(R.string.delete)},
                    (dialog, which) -> ((PullRequestTimelinePresenter) presenter).onDeleteReviewComment((Long) v.getTag(R.id.comment))).show();
        }
    }
}
