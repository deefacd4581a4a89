/*
 * Wires an organisation profile fragment to its layout. Nine views are stored in the fragment's
 * fields, and two views forward taps to the fragment's onOpenProjects and onOpenAvatar handlers.
 * The binding keeps its own references to those two clickable views, so unbind can detach their
 * listeners after nulling the fragment's fields. Construction must come before a single unbind
 * call.
 */
package com.meldetor.ui.modules.profile.org;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;

public class OrgProfileOverviewFragment_ViewBinding implements Unbinder {
    private OrgProfileOverviewFragment target;

    /**
     * These two views are kept for unbind to clear their listeners. The userInformation view has
     * no field on the fragment, so this is its only reference.
     */
    private View projectsView;
    private View userInformationView;

    public OrgProfileOverviewFragment_ViewBinding(final OrgProfileOverviewFragment target, View source) {
        this.target = target;

        View view;
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", FontTextView.class);
        target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", FontTextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", FontTextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", FontTextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", LinearLayout.class);
        // The projects view is both stored on the fragment and made clickable. The quoted
        // description appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.projects, "field 'projects' and method 'onOpenProjects'");
        target.projects = view;
        projectsView = view;
        // The debouncing listener suppresses rapid repeated clicks. It calls the handler on the
        // final target parameter, not on this.target, so it still reaches the fragment until it is
        // detached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onOpenProjects();
            }
        });
        target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", FontTextView.class);
        target.joined = Utils.findRequiredViewAsType(source, R.id.joined, "field 'joined'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.userInformation, "method 'onOpenAvatar'");
        userInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onOpenAvatar();
            }
        });
    }

    @Override
    public void unbind() {
        OrgProfileOverviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.username = null;
        target.link = null;
        target.description = null;
        target.email = null;
        target.progress = null;
        target.projects = null;
        target.avatarLayout = null;
        target.location = null;
        target.joined = null;

        // Removing the listeners stops both views from calling into the fragment after unbind.
        projectsView.setOnClickListener(null);
        projectsView = null;
        userInformationView.setOnClickListener(null);
        userInformationView = null;
    }
}
