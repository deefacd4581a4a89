/*
 * A vertical list view that keeps a StateLayout in step with its adapter's item count. It shows
 * the empty state at zero items and hides the progress otherwise. The count is checked again
 * whenever the current adapter reports a full change, an insert or a removal, and once when the
 * empty view is set.
 */
package com.meldetor.ui.widgets.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.meldetor.ui.widgets.StateLayout;

/**
 * A vertical list that shows its empty state while it has no items.
 */
public class DynamicRecyclerView extends RecyclerView {
    @Nullable private StateLayout emptyView;

    /**
     * Only events that can change the item count trigger a check; item updates and moves leave it
     * as it was.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override public void onChanged() {
            showEmptyView();
        }

        @Override public void onItemRangeInserted(int positionStart, int itemCount) {
            showEmptyView();
        }

        @Override public void onItemRangeRemoved(int positionStart, int itemCount) {
            showEmptyView();
        }
    };

    public DynamicRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        // Unregistering from the replaced adapter first keeps it from still driving the empty
        // view.
        if (old != null) old.unregisterAdapterDataObserver(observer);
        super.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
    }

    public void setEmptyView(@NonNull StateLayout emptyView) {
        this.emptyView = emptyView;
        showEmptyView();
    }

    private void showEmptyView() {
        // Setting an adapter alone does not run this check, so the state waits for the adapter's
        // next change event.
        if (emptyView == null || getAdapter() == null) return;
        if (getAdapter().getItemCount() == 0) emptyView.showEmptyState();
        else emptyView.hideProgress();
    }
}
