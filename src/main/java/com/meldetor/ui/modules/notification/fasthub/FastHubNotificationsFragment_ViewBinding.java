/*
 * Binds FastHubNotificationsFragment to four required views: the fast scroller, recycler, refresh
 * layout and state layout. Each is stored in the fragment, typed as its widget class. No click
 * listeners are attached, so unbind only nulls the fields, using the cleared target to reject a
 * repeated call.
 */
package com.meldetor.ui.modules.notification.fasthub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public final class FastHubNotificationsFragment_ViewBinding implements Unbinder {
    private FastHubNotificationsFragment target;

    public FastHubNotificationsFragment_ViewBinding(FastHubNotificationsFragment target, View source) {
        this.target = target;

        // A missing or mistyped view throws here, before any later field is assigned.
        target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", AppbarRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the fragment's fields can still be
        // nulled afterwards.
        FastHubNotificationsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fastScroller = null;
        target.recycler = null;
        target.refresh = null;
        target.stateLayout = null;
    }
}
