/*
 * Holds the issue being viewed, reading it from the local cache first and then from the server,
 * and runs pin, lock and close or reopen actions on it. onActivityCreated must come first, because
 * it sets the login, repository and number every server call uses. Each loaded or edited issue
 * passes through onIssue, which rewrites its cache row, replaces the held issue and tells the view
 * to redraw.
 */
package com.meldetor.ui.modules.repos.issues.issue.details;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.data.dao.IssueRequestModel;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.model.PinnedIssues;
import com.meldetor.data.dao.types.IssueState;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.IssueService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import io.requery.sql.EntityDataStore;

public class IssuePagerPresenter extends BasePresenter<IssuePagerMvp.View> implements IssuePagerMvp.Presenter {
    private String login;
    private String repoId;
    private int number;
    /**
     * Null until the cache or the server supplies it; every action returns early while it is null.
     */
    @Nullable private Issue issue;

    @Override public void onActivityCreated(@NonNull String login, @NonNull String repoId, int number) {
        this.login = login;
        this.repoId = repoId;
        this.number = number;
        issue = dataStore().select(Issue.class)
                .where(Issue.LOGIN.eq(login).and(Issue.REPO_ID.eq(repoId)).and(Issue.NUMBER.eq(number))).get().firstOrNull();
        if (issue != null) {
            // When the issue was cached, its pin use is counted here; otherwise onIssue counts it
            // on the first load, so one open counts once.
            PinnedIssues.updateEntryCount(issue.getId());
            sendToView(IssuePagerMvp.View::onSetupIssue);
        }
        onLoad();
    }

    @Nullable @Override public Issue getIssue() {
        return issue;
    }

    @Override public boolean isPinned() {
        return issue != null && PinnedIssues.get(issue.getId()) != null;
    }

    @Override public void onPinUnpin() {
        if (issue == null) return;
        PinnedIssues.pinUpin(issue);
        sendToView(IssuePagerMvp.View::onSetupIssue);
    }

    @Override public void onLockUnlock() {
        if (issue == null) return;
        sendToView(view -> view.showProgress(R.string.in_progress));
        // The held lock flag picks the call: a locked issue is unlocked, any other is locked.
        makeRestCall(issue.isLocked() ? service().unlockIssue(login, repoId, number) : service().lockIssue(login, repoId, number), answer -> {
            // Only 204 counts as success; any other code shows the response message and leaves the
            // held issue unchanged.
            if (answer.code() != 204) {
                sendToView(view -> view.showErrorMessage(answer.message()));
                return;
            }
            // The issue is read again to pick up its new lock flag.
            onLoad();
            sendToView(IssuePagerMvp.View::onUpdateTimeline);
        });
    }

    @Override public void onCloseReopen() {
        if (issue == null) return;
        IssueRequestModel request = new IssueRequestModel();
        // Example: a closed issue is sent with state open, and an issue in any other state with
        // closed.
        request.setState(issue.getState() == IssueState.closed ? IssueState.open : IssueState.closed);
        sendToView(view -> view.showProgress(R.string.in_progress));
        // The edit answer is the updated issue, so it is cached and shown directly without another
        // load.
        makeRestCall(service().editIssue(login, repoId, number, request), loaded -> {
            onIssue(loaded);
            sendToView(IssuePagerMvp.View::onUpdateTimeline);
        });
    }

    private void onLoad() {
        makeRestCall(service().getIssue(login, repoId, number), this::onIssue);
    }

    /**
     * Caches the issue under the repository's owner login and name.
     */
    private void onIssue(@NonNull Issue loaded) {
        if (issue == null) PinnedIssues.updateEntryCount(loaded.getId());
        // Stamping the owner login and repository name lets the cache lookups by them find this
        // row.
        loaded.setLogin(login);
        loaded.setRepoId(repoId);
        // An entity read by Gson has no property marked changed, so upsert would write nothing.
        dataStore().delete(Issue.class).where(Issue.ID.eq(loaded.getId())).get().value();
        dataStore().insert(loaded);
        issue = loaded;
        sendToView(IssuePagerMvp.View::onSetupIssue);
    }

    private IssueService service() {
        return RestProvider.getIssueService(isEnterprise());
    }

    private static EntityDataStore<Object> dataStore() {
        return App.getInstance().getDataStore();
    }
}
