/*
 * Binds the full-screen file change activity's views on top of the views bound by the shared base
 * activity binding. The constructor calls the base first and then fills the list, refresh, state,
 * fast-scroll and the addition, deletion and change count fields from the given source. Unbind
 * nulls those fields and then clears the base bindings. It may run only once per binding.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.details.files.fullscreen;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

/**
 * Declared final, so no further binding subclass can add views to this activity.
 */
public final class FullScreenFileChangeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FullScreenFileChangeActivity target;

    public FullScreenFileChangeActivity_ViewBinding(FullScreenFileChangeActivity target, View source) {
        // The base binding looks up its own shared views in source before this class binds the
        // screen-specific ones.
        super(target, source);

        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
        // The addition, deletion and change counts are bound as plain TextView, so any TextView
        // subclass in the layout works here.
        target.deletion = Utils.findRequiredViewAsType(source, R.id.deletion, "field 'deletion'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.addition = Utils.findRequiredViewAsType(source, R.id.addition, "field 'addition'", TextView.class);
        target.changes = Utils.findRequiredViewAsType(source, R.id.changes, "field 'changes'", TextView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
        target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    }

    @Override
    public void unbind() {
        FullScreenFileChangeActivity target = this.target;
        // Guards against a repeated unbind, which would otherwise clear already null fields and
        // unbind the base twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recycler = null;
        target.deletion = null;
        target.refresh = null;
        target.addition = null;
        target.changes = null;
        target.stateLayout = null;
        target.fastScroller = null;
        // Runs after the fields above are nulled, so both this class's views and the base class's
        // views are released.
        super.unbind();
    }


}
