/*
 * Lists the app's stored notices through NoticesPresenter and opens a tapped one in
 * FastHubNotificationDialog. Creation, pull-to-refresh and the empty-state reload each run the
 * full load, which shows stored notices and then fetches new ones. When the dialog reports a
 * notice as read, only the store is read again, with no network call.
 */
package com.meldetor.ui.modules.notification.fasthub;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.FastHubNotification;
import com.meldetor.ui.adapter.NoticesAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.main.notifications.FastHubNotificationDialog;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The app's notices, newest first; a tap opens one in its dialog.
 */
public class FastHubNotificationsFragment extends BaseFragment<NoticesMvp.View, NoticesPresenter>
        implements NoticesMvp.View, BaseViewHolder.OnItemClickListener<FastHubNotification> {
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.refresh) AppbarRefreshLayout refresh;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    private NoticesAdapter adapter;

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected NoticesPresenter providePresenter() {
        return new NoticesPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The fragment itself is the click listener, so each tap arrives at onItemClick below.
        adapter = new NoticesAdapter(new ArrayList<>(), this);
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        fastScroller.attachRecyclerView(recycler);
        // Pull-to-refresh runs the full load: stored notices first, then the fetch.
        refresh.setOnRefreshListener(presenter::onLoadNotices);
        stateLayout.setOnReloadListener(v -> presenter.onLoadNotices());
        presenter.onLoadNotices();
    }

    @Override public void onNotifyAdapter(@NonNull List<FastHubNotification> items) {
        adapter.insertItems(items);
    }

    @Override public void hideProgress() {
        // Stops only the pull-to-refresh spinner.
        refresh.setRefreshing(false);
    }

    @Override public void onItemClick(int position, View v, FastHubNotification item) {
        // The dialog is shown through the child fragment manager, so it belongs to this fragment.
        FastHubNotificationDialog.show(getChildFragmentManager(), item);
    }

    @Override public void onItemLongClick(int position, View v, FastHubNotification item) {}

    /**
     * Called by the dialog once it marked its notice read.
     */
    public void onNoticeRead() {
        // Reads the store again without fetching, so the read state the dialog saved is redrawn.
        presenter.onShowStored();
    }
}
