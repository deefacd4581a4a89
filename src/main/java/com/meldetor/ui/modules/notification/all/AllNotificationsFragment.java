/*
 * Shows the grouped list of all notifications, driven by a NotificationsPresenter built for the
 * all list, and renders whatever rows that presenter sends. A refresh resets the load-more
 * listener and requests page 1, and scrolling asks the presenter for later pages through
 * OnLoadMore. The unread subclass reuses these public views and this setup, and changes only the
 * presenter and the menu.
 */
package com.meldetor.ui.modules.notification.all;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.meldetor.R;
import com.meldetor.data.dao.GroupedNotificationModel;
import com.meldetor.provider.rest.loadmore.OnLoadMore;
import com.meldetor.ui.adapter.NotificationsAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.notification.NotificationsMvp;
import com.meldetor.ui.modules.notification.NotificationsPresenter;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Every notification of the user, grouped under a header per repository; reloaded when its tab is shown.
 */
public class AllNotificationsFragment extends BaseFragment<NotificationsMvp.View, NotificationsPresenter> implements NotificationsMvp.View {
    // public: the unread list's binding, in another package, sets them on its subclass
    @BindView(R.id.recycler) public DynamicRecyclerView recycler;
    @BindView(R.id.refresh) public AppbarRefreshLayout refresh;
    @BindView(R.id.stateLayout) public StateLayout stateLayout;
    @BindView(R.id.fastScroller) public RecyclerViewFastScroller fastScroller;
    private NotificationsAdapter adapter;
    /**
     * Tracks paging while scrolling; it is reset before each page-1 request.
     */
    private OnLoadMore<Object> onLoadMore;

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected NotificationsPresenter providePresenter() {
        // False builds the all list, which shows every notification grouped by repository.
        return new NotificationsPresenter(false);
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter is the adapter's listener, so row and header taps reach its onItemClick
        // directly.
        adapter = new NotificationsAdapter(new ArrayList<>(), presenter);
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        onLoadMore = new OnLoadMore<>(presenter);
        recycler.addOnScrollListener(onLoadMore);
        fastScroller.attachRecyclerView(recycler);
        refresh.setOnRefreshListener(this::onRefresh);
        stateLayout.setOnReloadListener(v -> onRefresh());
        // Loads at once, so cached rows show as soon as the view is set up.
        onRefresh();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads page 1 each time the tab becomes visible; hints that arrive while the fragment
        // is not resumed are ignored.
        if (isVisibleToUser && isResumed()) onRefresh();
    }

    @Override public void onNotifyAdapter(@NonNull List<GroupedNotificationModel> items) {
        adapter.insertItems(items);
    }

    @Override public void showMessage(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    @Override public void hideProgress() {
        refresh.setRefreshing(false);
        // The empty state appears only when loading ended with no rows.
        if (adapter.getItemCount() == 0) stateLayout.showEmptyState();
    }

    private void onRefresh() {
        onLoadMore.reset();
        // Full-screen progress is shown only when the list is empty; otherwise the existing rows
        // stay visible during the reload.
        if (adapter.getItemCount() == 0) stateLayout.showProgress();
        presenter.onCallApi(1, null);
    }
}
