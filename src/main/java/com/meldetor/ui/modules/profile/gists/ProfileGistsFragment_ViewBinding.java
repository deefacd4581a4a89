/*
 * Binds four views from an inflated layout into fields of a gists profile fragment and releases
 * them again. The constructor looks up each view by id in the source view and assigns it to the
 * fragment. Unbind nulls those fields and works only once.
 */
package com.meldetor.ui.modules.profile.gists;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class ProfileGistsFragment_ViewBinding implements Unbinder {
    private ProfileGistsFragment target;

    public ProfileGistsFragment_ViewBinding(ProfileGistsFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is absent or the view has
        // another type, so the layout must contain all four ids.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
        target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProfileGistsFragment target = this.target;
        // A second unbind call fails here because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.fastScroller = null;
        target.stateLayout = null;
        target.refresh = null;
    }
}
