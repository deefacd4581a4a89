/*
 * Fills four view fields of a CommitCommentsFragment from a layout and later clears them. The
 * constructor looks each view up by id under the given root view. unbind then nulls the fields and
 * can succeed only once.
 */
package com.meldetor.ui.modules.repos.code.commit.details.comments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class CommitCommentsFragment_ViewBinding implements Unbinder {
    private CommitCommentsFragment target;

    public CommitCommentsFragment_ViewBinding(CommitCommentsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has another class, and
        // the quoted name appears in that error.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        CommitCommentsFragment target = this.target;
        // A second unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.fastScroller = null;
        target.recycler = null;
        target.stateLayout = null;
    }
}
