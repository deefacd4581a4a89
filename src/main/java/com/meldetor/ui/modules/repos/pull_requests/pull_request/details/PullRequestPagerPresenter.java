/*
 * Holds one pull request's state for its screen. onActivityCreated must run first: it sets
 * repository, login and number, shows any stored copy at once and then fetches the live one. Each
 * successful fetch stores the pull request, replaces the held one and asks the view to repaint.
 * Merge and close/reopen call the API and then fetch again. Review line comments collect in a list
 * that onSubmitReview sends in one body.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.details;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;
import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.data.dao.CommentRequestModel;
import com.meldetor.data.dao.model.Login;
import com.meldetor.data.dao.model.PinnedPullRequests;
import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.data.dao.types.IssueState;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.PullRequestService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the pull request (cached as PullRequest), merges, closes or reopens it, pins it and keeps the pending
 * review's line comments in memory until the review is sent or dropped.
 */
public class PullRequestPagerPresenter extends BasePresenter<PullRequestPagerMvp.View> implements PullRequestPagerMvp.Presenter {
    /**
     * Kept in the order added, which is the order they are sent in.
     */
    private final List<CommentRequestModel> reviewComments = new ArrayList<>();
    private String repoId;
    private String login;
    private int number;
    /**
     * Makes sure the pinned entry count is updated once per presenter, even though onLoad runs
     * again after each merge or close/reopen.
     */
    private boolean entryCounted;
    @Nullable private PullRequest pullRequest;

    @Override public void onActivityCreated(@NonNull String repoId, @NonNull String login, int number) {
        this.repoId = repoId;
        this.login = login;
        this.number = number;
        // Looks up the stored copy by repository, login and number, so the header can show before
        // the network answers.
        pullRequest = App.getInstance().getDataStore().select(PullRequest.class)
                .where(PullRequest.REPO_ID.eq(repoId).and(PullRequest.LOGIN.eq(login)).and(PullRequest.NUMBER.eq(number)))
                .get().firstOrNull();
        if (pullRequest != null) sendToView(PullRequestPagerMvp.View::onSetupDetails);
        onLoad();
    }

    private void onLoad() {
        makeRestCall(service().getPullRequest(login, repoId, number), pull -> {
            PullRequest.save(Collections.singletonList(pull), repoId, login);
            if (!entryCounted) PinnedPullRequests.updateEntryCount(pull.getId());
            entryCounted = true;
            pullRequest = pull;
            sendToView(PullRequestPagerMvp.View::onSetupDetails);
        });
    }

    @Nullable @Override public PullRequest getPullRequest() {
        return pullRequest;
    }

    /**
     * Compares the repository login with the signed-in user, ignoring case; false before
     * onActivityCreated.
     */
    @Override public boolean isOwner() {
        return login != null && login.equalsIgnoreCase(Login.getUser().getLogin());
    }

    @Override public boolean isPinned() {
        return pullRequest != null && PinnedPullRequests.get(pullRequest.getId()) != null;
    }

    @Override public void onPinUnpin() {
        if (pullRequest == null) return;
        // The view is repainted afterwards so the menu's pin title flips.
        PinnedPullRequests.pinUpin(pullRequest);
        sendToView(PullRequestPagerMvp.View::onSetupDetails);
    }

    @Override public void onMerge(@NonNull String commitTitle, @NonNull String mergeMethod) {
        JsonObject body = new JsonObject();
        // For example, a title "Fix" with the method the dialog chose gives
        // {"commit_title":"Fix","merge_method":...}.
        body.addProperty("commit_title", commitTitle);
        body.addProperty("merge_method", mergeMethod);
        sendToView(view -> view.showProgress(R.string.in_progress));
        makeRestCall(service().mergePullRequest(login, repoId, number, body), answer -> {
            // Shows the response's message, then reloads so the header and menu show the merged
            // state.
            sendToView(view -> view.onMerged(answer.get("message").getAsString()));
            onLoad();
        });
    }

    @Override public void onCloseReopen() {
        if (pullRequest == null) return;
        JsonObject body = new JsonObject();
        // Asks for the opposite state: open becomes "closed", and any other state becomes "open".
        body.addProperty("state", pullRequest.getState() == IssueState.open ? "closed" : "open");
        sendToView(view -> view.showProgress(R.string.in_progress));
        makeRestCall(service().editPullRequest(login, repoId, number, body), pull -> {
            // The view is told the state the server returned, not the one requested.
            sendToView(view -> view.onStateChanged(pull.getState() == IssueState.closed));
            onLoad();
        });
    }

    @Override public void onAddReviewComment(@NonNull CommentRequestModel comment) {
        reviewComments.add(comment);
        sendToView(view -> view.onSetReviewComments(reviewComments.size()));
    }

    @Override public void onSubmitReview(@NonNull String event) {
        JsonObject body = new JsonObject();
        body.addProperty("event", event);
        // The whole pending list is sent through RestProvider.gson. An empty list sends a review
        // with only the event.
        body.add("comments", RestProvider.gson.toJsonTree(reviewComments));
        sendToView(view -> view.showProgress(R.string.in_progress));
        makeRestCall(service().submitReview(login, repoId, number, body), review -> {
            // Cleared only on success, so a failed submit keeps the comments for another try.
            reviewComments.clear();
            sendToView(view -> {
                view.onSetReviewComments(0);
                view.onReviewSubmitted();
            });
        });
    }

    @Override public void onCancelReview() {
        // Drops the comments only locally; no request is made.
        reviewComments.clear();
        sendToView(view -> view.onSetReviewComments(0));
    }

    /**
     * Built on each call with the current enterprise setting.
     */
    private PullRequestService service() {
        return RestProvider.create(PullRequestService.class, isEnterprise());
    }
}
