/*
 * Lists a repository's contributors page by page, using the generic paged-list presenter and
 * helper rather than a dedicated presenter. providePresenter gives the presenter a function from a
 * page number to a contributors request for the login and repository id in the arguments. The
 * helper ties refresh, list, state layout and adapter to that presenter and starts the first load.
 * Each delivered page goes through the helper, and the resulting item count is reported as a badge
 * to a parent that listens for it; tapping a contributor opens that user.
 */
package com.meldetor.ui.modules.repos.code.contributors;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.User;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.RepoService;
import com.meldetor.ui.adapter.UsersAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.modules.profile.PagedListPresenter;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.user.UserPagerActivity;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The code tab's contributors page; a row opens the user.
 */
public class RepoContributorsFragment extends BaseFragment<PagedListMvp.View<User>, PagedListPresenter<User>>
        implements PagedListMvp.View<User>, BaseViewHolder.OnItemClickListener<User> {
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;

    private UsersAdapter adapter;
    /**
     * Owns paging and the refresh and state views; it is built in onFragmentCreated, and the view
     * callbacks below use it.
     */
    private PagedListHelper<User> list;

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected PagedListPresenter<User> providePresenter() {
        // The presenter field and the arguments are read inside the lambda, so they are looked up
        // each time a page is requested, not while the presenter is being constructed; the page
        // number goes straight into the request.
        return new PagedListPresenter<>(page -> RestProvider.create(RepoService.class, presenter.isEnterprise())
                .getContributors(getArguments().getString(RepoPagerMvp.EXTRA_LOGIN), getArguments().getString(RepoPagerMvp.EXTRA_ID), page));
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter = new UsersAdapter(new ArrayList<>());
        adapter.setListener(this);
        list = new PagedListHelper<>(refresh, recycler, stateLayout, adapter, presenter);
        fastScroller.attachRecyclerView(recycler);
        // Starts the first load through the helper.
        list.onRefresh();
    }

    @Override public void onNotifyAdapter(@Nullable List<User> items, int page) {
        // The helper merges the page into the adapter first, so the badge count read below already
        // includes it.
        list.onNotifyAdapter(items, page);
        // Only a parent implementing the badge listener gets the count, for the tab position
        // stored under EXTRA_INDEX.
        if (getParentFragment() instanceof RepoPagerMvp.TabsBadgeListener) {
            ((RepoPagerMvp.TabsBadgeListener) getParentFragment()).onSetBadge(getArguments().getInt(RepoPagerMvp.EXTRA_INDEX), adapter.getItemCount());
        }
    }

    @Override public void onItemClick(int position, View v, User item) {
        startActivity(UserPagerActivity.createIntent(v.getContext(), item.getLogin(), false));
    }

    @Override public void onItemLongClick(int position, View v, User item) {}

    @Override public void hideProgress() {
        list.hideProgress();
    }

    @Override public void showErrorMessage(String msg) {
        list.showError(msg);
    }
}
