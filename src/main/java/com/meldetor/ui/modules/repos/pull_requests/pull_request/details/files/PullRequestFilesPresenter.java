/*
 * Fetches the changed files of one pull request, fixed at construction by login, repository id and
 * number, and hands them to the view as one list.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.details.files;

import android.support.annotation.NonNull;

import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.PullRequestService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.repos.issues.issue.details.timeline.IssueTimelinePresenter;

public class PullRequestFilesPresenter extends BasePresenter<PullRequestFilesMvp.View> implements PullRequestFilesMvp.Presenter {
    private final String login;
    private final String repoId;
    private final int number;

    PullRequestFilesPresenter(@NonNull String login, @NonNull String repoId, int number) {
        this.login = login;
        this.repoId = repoId;
        this.number = number;
    }

    @Override public void onCallApi() {
        PullRequestService service = RestProvider.create(PullRequestService.class, isEnterprise());
        // all is given a function from a page number to that page's request, starting at page 1,
        // and its result goes to the view in a single call.
        makeRestCall(IssueTimelinePresenter.all(page -> service.getPullRequestFiles(login, repoId, number, page), 1),
                files -> sendToView(view -> view.onNotifyAdapter(files)));
    }
}
