/*
 * Lists the logged-in user's own gists in a paged grid and loads from the start as soon as the
 * view exists. Each fetched page passes through GistsPresenter, which stores its gists before the
 * list shows them.
 */
package com.meldetor.ui.modules.gists;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.Gist;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.GistService;
import com.meldetor.ui.adapter.GistsAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user's own gists, secret ones included.
 */
public class MyGistsFragment extends BaseFragment<PagedListMvp.View<Gist>, GistsPresenter> implements PagedListMvp.View<Gist> {
    private PagedListHelper<Gist> list;

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected GistsPresenter providePresenter() {
        // Called for each page; presenter is read when the page loads, not when this function is
        // built.
        return new GistsPresenter(page -> RestProvider.create(GistService.class, presenter.isEnterprise()).getMyGists(page));
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        list = new PagedListHelper<>(view.findViewById(R.id.refresh), view.findViewById(R.id.recycler), view.findViewById(R.id.stateLayout),
                new GistsAdapter(new ArrayList<>(), false), presenter);
        // Loads as soon as the view is created, so every recreation of the view fetches the gists
        // again.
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
