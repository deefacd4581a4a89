/*
 * Shows one repository's open or closed issues, filling the list from the local cache first and
 * then paging from the server. The presenter's page loader fetches each page, and keep strips pull
 * requests and rewrites the cache before the answer reaches the list helper. A separate search
 * call, made on every refresh, supplies the total that goes to the parent pager as a badge. The
 * sort flag is read each time a page is requested, so a change only takes effect on the next load.
 */
package com.meldetor.ui.modules.repos.issues.issue;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.types.IssueState;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.IssueService;
import com.meldetor.provider.rest.service.SearchService;
import com.meldetor.ui.adapter.IssuesAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.modules.profile.PagedListPresenter;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import butterknife.BindView;
import io.requery.sql.EntityDataStore;

/**
 * The open (page index 0) or closed issues of the repository, newest or last updated first, shown
 * from the cache (Issue, keyed by repoId, login and state) until the server answers; the count of
 * the list goes to the pager's tab.
 */
public class RepoIssuesFragment extends BaseFragment<PagedListMvp.View<Issue>, PagedListPresenter<Issue>>
        implements PagedListMvp.View<Issue> {
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;

    private IssuesAdapter adapter;
    private PagedListHelper<Issue> list;
    /**
     * False sorts by creation and true by last update, both sent in descending order.
     */
    private boolean sortByUpdated;

    private String login() {
        return getArguments().getString(RepoPagerMvp.EXTRA_LOGIN);
    }

    private String repoId() {
        return getArguments().getString(RepoPagerMvp.EXTRA_ID);
    }

    private IssueState state() {
        // Any index other than 0 means closed.
        return getArguments().getInt(RepoPagerMvp.EXTRA_INDEX) == 0 ? IssueState.open : IssueState.closed;
    }

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected PagedListPresenter<Issue> providePresenter() {
        // The lambda reads presenter and sortByUpdated only when a page is requested, after both
        // have been set up.
        return new PagedListPresenter<>(page -> RestProvider.create(IssueService.class, presenter.isEnterprise())
                .getRepoIssues(login(), repoId(), state().name(), sortByUpdated ? "updated" : "created", "desc", page)
                .map(answer -> keep(answer, page)));
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter = new IssuesAdapter(new ArrayList<>(), false);
        list = new PagedListHelper<>(refresh, recycler, stateLayout, adapter, presenter);
        fastScroller.attachRecyclerView(recycler);
        refresh.setOnRefreshListener(this::onRefresh);
        stateLayout.setOnReloadListener(v -> onRefresh());
        // The cached rows are shown as page 1 so the helper treats them as a fresh list; the
        // refresh below then replaces them.
        list.onNotifyAdapter(App.getInstance().getDataStore().select(Issue.class).where(Issue.REPO_ID.eq(repoId())
                .and(Issue.LOGIN.eq(login())).and(Issue.STATE.eq(state()))).get().toList(), 1);
        onRefresh();
    }

    public void onRefresh(boolean sortByUpdated) {
        this.sortByUpdated = sortByUpdated;
        onRefresh();
    }

    /**
     * Reads the first page again, and the count, which the list answer does not carry.
     */
    private void onRefresh() {
        list.onRefresh();
        // Example: login "octo", repoId "demo" and the open state give "repo:octo/demo is:issue
        // is:open".
        String query = "repo:" + login() + "/" + repoId() + " is:issue is:" + state().name();
        // Only the first search page is requested, because the badge needs just the answer's total
        // count.
        presenter.makeRestCall(RestProvider.create(SearchService.class, presenter.isEnterprise()).searchIssues(query, 1), answer -> {
            if (getParentFragment() instanceof RepoPagerMvp.TabsBadgeListener) {
                ((RepoPagerMvp.TabsBadgeListener) getParentFragment()).onSetBadge(getArguments().getInt(RepoPagerMvp.EXTRA_INDEX),
                        answer.getTotalCount());
            }
        });
    }

    /**
     * Drops the pull requests (they have their own tab) and caches the issues.
     */
    private Pageable<Issue> keep(Pageable<Issue> answer, int page) {
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        // On the first page the cached rows for this repository, login and state are wiped, so
        // issues no longer listed by the server leave the cache; later pages only add rows.
        if (page == 1) {
            dataStore.delete(Issue.class).where(Issue.REPO_ID.eq(repoId()).and(Issue.LOGIN.eq(login())).and(Issue.STATE.eq(state())))
                    .get().value();
        }
        List<Issue> issues = answer.getItems();
        // Removing through the iterator lets pull requests be dropped while walking the list, and
        // the answer is returned after those removals.
        for (Iterator<Issue> it = issues.iterator(); it.hasNext(); ) {
            Issue issue = it.next();
            if (issue.getPullRequest() != null) {
                it.remove();
                continue;
            }
            // Tagging each issue with repository and login lets the cache query in
            // onFragmentCreated find it again.
            issue.setRepoId(repoId());
            issue.setLogin(login());
            // An entity read by Gson has no property marked changed, so upsert would not write it whole.
            dataStore.delete(Issue.class).where(Issue.ID.eq(issue.getId())).get().value();
        }
        dataStore.insert(issues);
        return answer;
    }

    @Override public void onNotifyAdapter(@Nullable List<Issue> items, int page) {
        list.onNotifyAdapter(items, page);
    }

    @Override public void hideProgress() {
        list.hideProgress();
        // With rows on screen the state layout's progress is hidden as well; with none, it is left
        // to the list helper.
        if (adapter.getItemCount() > 0) stateLayout.hideProgress();
    }

    @Override public void showErrorMessage(String msg) {
        // An empty list shows the error in place of rows; otherwise the rows stay and the message
        // goes the base class's way.
        if (adapter.getItemCount() == 0) list.showError(msg);
        else super.showErrorMessage(msg);
    }
}
