/*
 * Fetches the pull request first, then zips its issue, its comments, events, reviews and review
 * comments, the head commit's combined status and that commit's comments into timeline rows
 * through TimelineModel::construct, and hands the rows to the view. Each paged list goes through
 * all(...) starting at page 1. Deleting a review comment reloads the whole timeline on success and
 * shows the response message otherwise.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.details.timeline.timeline;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.TimelineModel;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.CommitService;
import com.meldetor.provider.rest.service.IssueService;
import com.meldetor.provider.rest.service.PullRequestService;
import com.meldetor.ui.modules.repos.issues.issue.details.timeline.IssueTimelinePresenter;

import io.reactivex.Observable;

/**
 * Loads a pull request's timeline: its issue, comments and events, its head's combined status and
 * commit comments, its reviews and their line comments.
 */
public class PullRequestTimelinePresenter extends IssueTimelinePresenter {

    /**
     * Package-private: only code in this package, such as the timeline fragment's
     * providePresenter, builds it.
     */
    PullRequestTimelinePresenter(@NonNull String login, @NonNull String repoId, int number) {
        super(login, repoId, number);
    }

    @Override public void onRefresh() {
        IssueService issues = service();
        PullRequestService pulls = pulls();
        CommitService commits = RestProvider.create(CommitService.class, isEnterprise());
        // The pull request must arrive before the zip because its head sha is the key for both the
        // status call and the commit comments call. Zip emits once, after every one of the seven
        // sources has emitted.
        makeRestCall(pulls.getPullRequest(login, repoId, number).flatMap(pull -> Observable.zip(issues.getIssue(login, repoId, number),
                all(page -> issues.getIssueComments(login, repoId, number, page), 1),
                all(page -> issues.getIssueEvents(login, repoId, number, page), 1),
                pulls.getPullStatus(login, repoId, pull.getHead().getSha()),
                all(page -> pulls.getReviews(login, repoId, number, page), 1),
                all(page -> pulls.getReviewComments(login, repoId, number, page), 1),
                all(page -> commits.getCommitComments(login, repoId, pull.getHead().getSha(), page), 1),
                TimelineModel::construct)), rows -> sendToView(view -> view.onNotifyAdapter(rows)));
    }

    void onDeleteReviewComment(long id) {
        // The delete response is inspected by status code rather than by body.
        makeRestCall(pulls().deleteReviewComment(login, repoId, id), answer -> {
            // 204 (No Content) is the success answer; the timeline is then fetched again instead
            // of the row being removed locally. Any other code shows the response's message.
            if (answer.code() == 204) onRefresh();
            else sendToView(view -> view.showErrorMessage(answer.message()));
        });
    }

    /**
     * Builds a fresh service on each call, using the current enterprise flag.
     */
    private PullRequestService pulls() {
        return RestProvider.create(PullRequestService.class, isEnterprise());
    }
}
