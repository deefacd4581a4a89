package com.meldetor.ui.modules.repos.code.contributors;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.User;
import com.meldetor.provider.rest.loadmore.OnLoadMore;
import com.meldetor.ui.adapter.UsersAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.List;

import butterknife.BindView;

/**
 * The code tab's contributors page.
 */
public class RepoContributorsFragment extends BaseFragment<RepoContributorsMvp.View, RepoContributorsPresenter>
        implements RepoContributorsMvp.View {
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;

    private UsersAdapter adapter;

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected RepoContributorsPresenter providePresenter() {
        return new RepoContributorsPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter.onFragmentCreated(getArguments());
        adapter = new UsersAdapter(presenter.getUsers());
        adapter.setListener(presenter);
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        recycler.addOnScrollListener(new OnLoadMore<>(presenter));
        fastScroller.attachRecyclerView(recycler);
        refresh.setOnRefreshListener(() -> presenter.onCallApi(1, null));
        stateLayout.setOnReloadListener(v -> presenter.onCallApi(1, null));
        if (presenter.getUsers().isEmpty()) presenter.onCallApi(1, null);
    }

    @Override public void onNotifyAdapter(@NonNull List<User> items, int page) {
        if (page == 1) adapter.insertItems(items);
        else adapter.addItems(items);
        if (getParentFragment() instanceof RepoPagerMvp.TabsBadgeListener) {
            ((RepoPagerMvp.TabsBadgeListener) getParentFragment()).onSetBadge(getArguments().getInt(RepoPagerMvp.EXTRA_INDEX), adapter.getItemCount());
        }
    }

    @Override public void showProgress(int resId) {
        refresh.setRefreshing(true);
        if (adapter.getItemCount() == 0) stateLayout.showProgress();
    }

    @Override public void hideProgress() {
        refresh.setRefreshing(false);
        if (adapter.getItemCount() == 0) stateLayout.showEmptyState();
        else stateLayout.hideProgress();
    }
}
