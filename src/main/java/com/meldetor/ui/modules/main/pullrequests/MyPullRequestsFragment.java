package com.meldetor.ui.modules.main.pullrequests;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.SearchService;
import com.meldetor.ui.adapter.PullRequestAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.main.issues.MyIssuesFragment;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.modules.profile.PagedListPresenter;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * One tab of the user's pull requests; its total count goes to the pager's tab.
 */
public class MyPullRequestsFragment extends BaseFragment<PagedListMvp.View<PullRequest>, PagedListPresenter<PullRequest>>
        implements PagedListMvp.View<PullRequest> {
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    private PagedListHelper<PullRequest> list;

    public static MyPullRequestsFragment newInstance(@NonNull String qualifier, int tabIndex) {
        return MyIssuesFragment.withArguments(new MyPullRequestsFragment(), qualifier, tabIndex);
    }

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected PagedListPresenter<PullRequest> providePresenter() {
        return new PagedListPresenter<>(page -> RestProvider.create(SearchService.class, presenter.isEnterprise())
                .searchPullRequests(MyIssuesFragment.query(this, "pr"), page));
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        list = new PagedListHelper<>(refresh, recycler, stateLayout, new PullRequestAdapter(new ArrayList<>(), true), presenter);
        fastScroller.attachRecyclerView(recycler);
        list.onRefresh();
    }

    @Override public void onNotifyAdapter(@Nullable List<PullRequest> items, int page) {
        list.onNotifyAdapter(items, page);
    }

    @Override public void onSetCount(int totalCount) {
        MyIssuesFragment.onSetCount(this, totalCount);
    }

    @Override public void hideProgress() {
        list.hideProgress();
    }

    @Override public void showErrorMessage(String msg) {
        list.showError(msg);
    }
}
