/*
 * Holds the list setup shared by every pin tab: a subclass binds its views, passes them to init
 * with its adapter, and says through open which screen a pin leads to. init sends taps to open,
 * long presses to the presenter's onUnpin, and refresh and reload to onLoad. onResume loads on
 * every resume, so changes made elsewhere appear when the tab returns, and onNotifyAdapter stops
 * the spinner and hands the rows to the adapter.
 */
package com.meldetor.ui.modules.pinned;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;

import java.util.List;

/**
 * A tab of pins: reloaded whenever it shows, a tap opens the item, a long press unpins it.
 */
public abstract class PinnedListFragment<E, M> extends BaseFragment<PagedListMvp.View<M>, PinnedPresenter<E, M>>
        implements PagedListMvp.View<M> {
    /**
     * Set by init; onNotifyAdapter uses it and the adapter, so init must run before any rows reach
     * the view.
     */
    private SwipeRefreshLayout refreshLayout;
    private BaseRecyclerAdapter<M, ?, BaseViewHolder.OnItemClickListener<M>> adapter;

    /**
     * The item's screen, or null where the tab opens none.
     */
    @Nullable protected abstract Intent open(@NonNull Context context, @NonNull M item);

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    protected void init(@NonNull SwipeRefreshLayout refresh, @NonNull DynamicRecyclerView recycler, @NonNull StateLayout stateLayout,
                        @NonNull BaseRecyclerAdapter<M, ?, BaseViewHolder.OnItemClickListener<M>> adapter) {
        refreshLayout = refresh;
        this.adapter = adapter;
        adapter.setListener(new BaseViewHolder.OnItemClickListener<M>() {
            @Override public void onItemClick(int position, View v, M item) {
                Intent intent = open(v.getContext(), item);
                // A null intent, from a tab that opens nothing, makes the tap do nothing.
                if (intent != null) startActivity(intent);
            }

            @Override public void onItemLongClick(int position, View v, M item) {
                // The row position indexes the presenter's pins list, which holds the entities in
                // the same order as the rows from the same onLoad.
                presenter.onUnpin(position);
            }
        });
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        refresh.setOnRefreshListener(presenter::onLoad);
        stateLayout.setOnReloadListener(view -> presenter.onLoad());
    }

    @Override public void onResume() {
        super.onResume();
        // Reloads from the store on every resume, including the first one.
        presenter.onLoad();
    }

    @Override public void onNotifyAdapter(@Nullable List<M> items, int page) {
        refreshLayout.setRefreshing(false);
        // Null items only stop the spinner.
        if (items != null) adapter.insertItems(items);
    }
}
