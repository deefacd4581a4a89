/*
 * Shows a repository's releases page by page, with notes and download choices for each release.
 * The presenter reads the arguments first and provides the release list the adapter is built on.
 * Page 1 is requested on start only when that list is empty, and again on pull-to-refresh or
 * reload, while OnLoadMore is given the presenter for later pages. Each delivered page replaces
 * the rows when it is page 1 and is appended otherwise, and the row count is then reported as a
 * tab badge; the presenter calls back onShowNotes and onDownload for release rows.
 */
package com.meldetor.ui.modules.repos.code.releases;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.ReleasesAssetsModel;
import com.meldetor.data.dao.model.Release;
import com.meldetor.helper.InputHelper;
import com.meldetor.provider.rest.loadmore.OnLoadMore;
import com.meldetor.ui.adapter.ReleasesAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The code tab's releases page.
 */
public class RepoReleasesFragment extends BaseFragment<RepoReleasesMvp.View, RepoReleasesPresenter> implements RepoReleasesMvp.View {
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;

    private ReleasesAdapter adapter;

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected RepoReleasesPresenter providePresenter() {
        return new RepoReleasesPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before the adapter is built so the presenter has the arguments when its release
        // list is read.
        presenter.onFragmentCreated(getArguments());
        adapter = new ReleasesAdapter(presenter.getReleases());
        adapter.setListener(presenter);
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        // OnLoadMore is given the presenter to request further pages as the list scrolls.
        recycler.addOnScrollListener(new OnLoadMore<>(presenter));
        fastScroller.attachRecyclerView(recycler);
        refresh.setOnRefreshListener(() -> presenter.onCallApi(1, null));
        stateLayout.setOnReloadListener(v -> presenter.onCallApi(1, null));
        // Only an empty list triggers the first request, so releases the presenter already holds
        // are shown without a new call.
        if (presenter.getReleases().isEmpty()) presenter.onCallApi(1, null);
    }

    @Override public void onNotifyAdapter(@NonNull List<Release> items, int page) {
        // Page 1 replaces the rows; later pages are appended.
        if (page == 1) adapter.insertItems(items);
        else adapter.addItems(items);
        // The badge shows the total rows so far, e.g. 30 after two pages of 15.
        if (getParentFragment() instanceof RepoPagerMvp.TabsBadgeListener) {
            ((RepoPagerMvp.TabsBadgeListener) getParentFragment()).onSetBadge(getArguments().getInt(RepoPagerMvp.EXTRA_INDEX), adapter.getItemCount());
        }
    }

    @Override public void onShowNotes(@NonNull Release release) {
        // The title falls back to the tag name when the release has no name, and the message to a
        // no-data text when it has no body.
        new AlertDialog.Builder(getContext())
                .setTitle(InputHelper.isEmpty(release.getName()) ? release.getTagName() : release.getName())
                .setMessage(InputHelper.isEmpty(release.getBody()) ? getString(R.string.no_data) : release.getBody())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Offers the release's assets and its source archive; the chosen one goes to the system's
     * download manager.
     */
    @Override public void onDownload(@NonNull Release release) {
        // names and urls are parallel lists, so the dialog's index picks the same position in
        // both.
        List<String> names = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        // Assets come first, then the source archive last when the release has one; two assets
        // take indexes 0 and 1 and the archive 2. With neither, the dialog lists no items.
        if (release.getAssets() != null) {
            for (ReleasesAssetsModel asset : release.getAssets()) {
                names.add(asset.getName());
                urls.add(asset.getBrowserDownloadUrl());
            }
        }
        if (release.getZipBallUrl() != null) {
            names.add(getString(R.string.source_code_zip));
            urls.add(release.getZipBallUrl());
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.download)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    // The system download manager fetches the chosen URL under the entry's name
                    // and keeps a notification once it has finished.
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urls.get(which)))
                            .setTitle(names.get(which))
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    ((DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                })
                .show();
    }

    /**
     * The full-page progress shows only while the list is empty.
     */
    @Override public void showProgress(int resId) {
        refresh.setRefreshing(true);
        if (adapter.getItemCount() == 0) stateLayout.showProgress();
    }

    /**
     * After loading, an empty list shows the empty state; otherwise the state layout's progress is
     * hidden.
     */
    @Override public void hideProgress() {
        refresh.setRefreshing(false);
        if (adapter.getItemCount() == 0) stateLayout.showEmptyState();
        else stateLayout.hideProgress();
    }
}
