/*
 * Loads one repository's pull requests of a chosen state, page by page. onFragmentCreated must set
 * the repository and owner before onCallApi runs. For page 1 only, onCallApi also runs a search
 * whose total count is paired with the page, and it replaces the stored copy of that state's pull
 * requests. When page 1 fails, onError shows that stored copy. lastPage holds the server's last
 * page so that paging stops there.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.meldetor.App;
import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.data.dao.types.IssueState;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.PullRequestService;
import com.meldetor.provider.rest.service.SearchService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import java.util.List;

import io.reactivex.Observable;

public class RepoPullRequestPresenter extends BasePresenter<RepoPullRequestMvp.View> implements RepoPullRequestMvp.Presenter {
    /**
     * Page of the most recent accepted request; onError reads it to decide whether to fall back to
     * the stored copy.
     */
    private int page;
    private int previousTotal;
    /**
     * Unbounded until a response reports its last page.
     */
    private int lastPage = Integer.MAX_VALUE;
    private String repoId;
    private String login;
    private IssueState state;

    @Override public void onFragmentCreated(@NonNull String repoId, @NonNull String login) {
        this.repoId = repoId;
        this.login = login;
    }

    @Override public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    @Override public boolean onCallApi(int page, @Nullable IssueState state) {
        // Going back to page 1 lifts the limit, so a refresh works again after paging reached the
        // end.
        if (page == 1) lastPage = Integer.MAX_VALUE;
        // Returns false so the caller knows no request was made: past the last page, no state, or
        // onFragmentCreated not yet called.
        if (page > lastPage || state == null || repoId == null) return false;
        this.page = page;
        this.state = state;
        // With login "octo", repoId "app" and state open, this gives "type:pr repo:octo/app
        // is:open".
        String query = "type:pr repo:" + login + "/" + repoId + " is:" + state.name();
        // Later pages use -1 instead of a search, so zipWith still gets exactly one value and the
        // view's count is left alone.
        Observable<Integer> count = page == 1 ? RestProvider.create(SearchService.class, isEnterprise()).searchPullRequests(query, 1)
                .map(Pageable::getTotalCount) : Observable.just(-1);
        makeRestCall(RestProvider.create(PullRequestService.class, isEnterprise()).getPullRequests(login, repoId, state.name(), page)
                        .doOnNext(response -> {
                            // Only the first page is stored, so the cache is the newest page of
                            // that state.
                            if (page == 1) cache(response.getItems());
                        })
                        .zipWith(count, Pair::new),
                response -> {
                    // A last page of 0 means the response reported none, so the current page
                    // counts as the end. For example, page 3 with 0 sets lastPage to 3, and a call
                    // for page 4 then returns false.
                    lastPage = response.first.getLast() == 0 ? page : response.first.getLast();
                    sendToView(view -> {
                        // Negative means the count was not fetched for this page.
                        if (response.second >= 0) view.onSetCount(response.second);
                        view.onNotifyAdapter(response.first.getItems(), page);
                    });
                });
        return true;
    }

    @Override public void onError(Throwable throwable) {
        if (page == 1) {
            List<PullRequest> cached = App.getInstance().getDataStore().select(PullRequest.class)
                    .where(PullRequest.REPO_ID.eq(repoId).and(PullRequest.LOGIN.eq(login)).and(PullRequest.STATE.eq(state)))
                    .orderBy(PullRequest.CREATED_AT.desc()).get().toList();
            // An empty cache leaves the list as it is, and the error is still reported below.
            if (!cached.isEmpty()) sendToView(view -> view.onNotifyAdapter(cached, 1));
        }
        super.onError(throwable);
    }

    /**
     * Removes the stored rows for this repository, owner and state before saving, so pull requests
     * that left the state do not linger.
     */
    private void cache(@NonNull List<PullRequest> pulls) {
        App.getInstance().getDataStore().delete(PullRequest.class)
                .where(PullRequest.REPO_ID.eq(repoId).and(PullRequest.LOGIN.eq(login)).and(PullRequest.STATE.eq(state))).get().value();
        PullRequest.save(pulls, repoId, login);
    }
}
