/*
 * Shows the starred gists as a paged, pull-to-refresh list. GistsPresenter fetches pages through
 * the request built in providePresenter, and PagedListHelper drives the refresh layout, recycler,
 * empty state and adapter. The fragment's view callbacks forward straight to that helper, and the
 * first page loads as soon as the view is created.
 */
package com.meldetor.ui.modules.gists.starred;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.Gist;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.GistService;
import com.meldetor.ui.adapter.GistsAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.gists.GistsPresenter;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The gists the logged-in user starred, with their owners' avatars.
 */
public class StarredGistsFragment extends BaseFragment<PagedListMvp.View<Gist>, GistsPresenter> implements PagedListMvp.View<Gist> {
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    private PagedListHelper<Gist> list;

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected GistsPresenter providePresenter() {
        // The lambda dereferences presenter only when a page is requested, not while
        // providePresenter runs, and it reads the enterprise flag on each request.
        return new GistsPresenter(page -> RestProvider.create(GistService.class, presenter.isEnterprise()).getStarredGists(page));
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        list = new PagedListHelper<>(refresh, recycler, stateLayout, new GistsAdapter(new ArrayList<>(), false), presenter);
        // Loading starts only once the helper exists. onNotifyAdapter, hideProgress and
        // showErrorMessage all use list, so they expect the view to have been created first.
        list.onRefresh();
    }

    @Override public void onNotifyAdapter(@Nullable List<Gist> items, int page) {
        list.onNotifyAdapter(items, page);
    }

    @Override public void hideProgress() {
        list.hideProgress();
    }

    @Override public void showErrorMessage(String msg) {
        list.showError(msg);
    }
}
