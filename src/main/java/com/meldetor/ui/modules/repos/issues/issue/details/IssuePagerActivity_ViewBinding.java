/*
 * Binds the issue pager activity's header, tabs, pager and action views from the layout, and sends
 * clicks on the detailsIcon view to the activity's onTitleClick. The detailsIcon view is stored
 * twice, in the activity's field and in detailsIconClickView. That way unbind can still remove the
 * listener after the activity's field has been nulled. unbind clears the activity's fields,
 * detaches the listener, then lets the base binding clear its own views; a second unbind throws.
 */
package com.meldetor.ui.modules.repos.issues.issue.details;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.ViewPagerView;

public class IssuePagerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private IssuePagerActivity target;

    private View detailsIconClickView;

    public IssuePagerActivity_ViewBinding(IssuePagerActivity target, View source) {
        super(target, source);
        this.target = target;

        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
        // The title field is bound to the headerTitle id, so the field name and the id differ
        // here.
        target.title = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'title'", FontTextView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPagerView.class);
        View view = Utils.findRequiredView(source, R.id.detailsIcon, "field 'detailsIcon' and method 'onTitleClick'");
        target.detailsIcon = view;
        detailsIconClickView = view;
        // The debouncing listener discards a click that comes too soon after another, so a double
        // tap does not fire onTitleClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleClick();
            }
        });
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.forkGist = Utils.findRequiredViewAsType(source, R.id.forkGist, "field 'forkGist'", ForegroundImageView.class);
        target.startGist = Utils.findRequiredViewAsType(source, R.id.startGist, "field 'startGist'", ForegroundImageView.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", FontTextView.class);
    }

    @Override
    public void unbind() {
        IssuePagerActivity target = this.target;
        // A null target means unbind already ran; repeating it throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.date = null;
        target.title = null;
        target.fab = null;
        target.avatarLayout = null;
        target.pager = null;
        target.detailsIcon = null;
        target.tabs = null;
        target.forkGist = null;
        target.startGist = null;
        target.size = null;
        // Detaching the listener drops its captured reference to the activity, which would
        // otherwise stay reachable through the view after unbind.
        detailsIconClickView.setOnClickListener(null);
        detailsIconClickView = null;
        super.unbind();
    }
}
