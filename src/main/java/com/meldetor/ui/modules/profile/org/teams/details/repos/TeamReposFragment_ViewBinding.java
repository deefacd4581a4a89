/*
 * Connects a team-repository fragment to its layout. The constructor finds four views by id under
 * the given root and writes them into the fragment's fields, and unbind nulls those fields again.
 * The constructor must run before unbind, and unbind works only once per binding.
 */
package com.meldetor.ui.modules.profile.org.teams.details.repos;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class TeamReposFragment_ViewBinding implements Unbinder {
    private TeamReposFragment target;

    public TeamReposFragment_ViewBinding(TeamReposFragment target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws if the id is absent or the view is not of the
        // requested class, so the layout must hold all four views with these types.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
        target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TeamReposFragment target = this.target;
        // A null target marks a binding that was already unbound, so a second call fails loudly
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected while the fragment object itself stays
        // alive.
        target.stateLayout = null;
        target.recycler = null;
        target.fastScroller = null;
        target.refresh = null;
    }
}
