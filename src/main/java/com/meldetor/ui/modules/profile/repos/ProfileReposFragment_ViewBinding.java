/*
 * Binds a profile repository fragment to its layout. The constructor looks up the refresh layout,
 * list, state layout and fast scroller by id and stores them in the fragment's fields, and unbind
 * nulls all four. Unbind may run once, after construction.
 */
package com.meldetor.ui.modules.profile.repos;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class ProfileReposFragment_ViewBinding implements Unbinder {
    private ProfileReposFragment target;

    public ProfileReposFragment_ViewBinding(ProfileReposFragment target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing or the view has a
        // different class.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
        target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    }

    @Override
    public void unbind() {
        ProfileReposFragment target = this.target;
        // Guards against a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.recycler = null;
        target.stateLayout = null;
        target.fastScroller = null;
    }
}
