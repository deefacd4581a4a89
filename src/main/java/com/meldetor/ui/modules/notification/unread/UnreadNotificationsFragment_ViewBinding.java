/*
 * Binds UnreadNotificationsFragment to its state layout, refresh layout, fast scroller and
 * recycler, all required and each cast to its widget class. unbind nulls the same four fields and
 * throws IllegalStateException if the binding was already cleared.
 */
package com.meldetor.ui.modules.notification.unread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class UnreadNotificationsFragment_ViewBinding implements Unbinder {
    private UnreadNotificationsFragment target;

    public UnreadNotificationsFragment_ViewBinding(UnreadNotificationsFragment target, View source) {
        this.target = target;

        // Lookup order does not change the result, since each id is searched on its own within
        // source. A missing or mistyped view throws before any later field is set.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", AppbarRefreshLayout.class);
        target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
    }

    @Override
    public void unbind() {
        UnreadNotificationsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first makes any later unbind fail the null check above.
        this.target = null;

        target.stateLayout = null;
        target.refresh = null;
        target.fastScroller = null;
        target.recycler = null;
    }
}
