/*
 * Connects a GroupedReviewsViewHolder's fields to the views in its row and later releases them, as
 * a ButterKnife Unbinder. The constructor looks up each view by id in source and assigns it to the
 * holder, and unbind nulls the same fields. Calls must run constructor first, then unbind once; a
 * second unbind throws.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;

public class GroupedReviewsViewHolder_ViewBinding implements Unbinder {
    private GroupedReviewsViewHolder target;

    public GroupedReviewsViewHolder_ViewBinding(GroupedReviewsViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id makes ButterKnife throw with the field named in
        // the message, so the layout must hold all nine ids.
        target.toggleHolder = Utils.findRequiredViewAsType(source, R.id.toggleHolder, "field 'toggleHolder'", LinearLayout.class);
        target.minimized = Utils.findRequiredView(source, R.id.minimized, "field 'minimized'");
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
        target.addCommentPreview = Utils.findRequiredView(source, R.id.addCommentPreview, "field 'addCommentPreview'");
        target.stateImage = Utils.findRequiredViewAsType(source, R.id.stateImage, "field 'stateImage'", ForegroundImageView.class);
        target.patch = Utils.findRequiredViewAsType(source, R.id.patch, "field 'patch'", FontTextView.class);
        target.bottomToggle = Utils.findRequiredView(source, R.id.bottomToggle, "field 'bottomToggle'");
        target.nestedRecyclerView =
            Utils.findRequiredViewAsType(source, R.id.nestedRecyclerView, "field 'nestedRecyclerView'", DynamicRecyclerView.class);
        target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", ForegroundImageView.class);
    }

    @Override public void unbind() {
        GroupedReviewsViewHolder target = this.target;
        // Clearing target first makes this check fail on any later call, so unbind runs at most
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toggleHolder = null;
        target.minimized = null;
        target.name = null;
        target.addCommentPreview = null;
        target.stateImage = null;
        target.patch = null;
        target.bottomToggle = null;
        target.nestedRecyclerView = null;
        target.toggle = null;
    }
}
