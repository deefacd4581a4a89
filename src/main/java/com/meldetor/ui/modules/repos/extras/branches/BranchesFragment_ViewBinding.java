/*
 * Fills four view fields of a BranchesFragment from its layout and nulls them on unbind. Each
 * lookup throws IllegalStateException if an id is missing or the view has another type, for
 * example if refresh is not a SwipeRefreshLayout. No listeners are set, so unbind only clears
 * fields.
 */
package com.meldetor.ui.modules.repos.extras.branches;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public final class BranchesFragment_ViewBinding implements Unbinder {
    private BranchesFragment target;

    public BranchesFragment_ViewBinding(BranchesFragment target, View source) {
        this.target = target;

        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
    }

    @Override
    public void unbind() {
        BranchesFragment target = this.target;
        // Makes unbind single-use per binding instance, because the first call sets target to null
        // before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stateLayout = null;
        target.refresh = null;
        target.fastScroller = null;
        target.recycler = null;
    }
}
