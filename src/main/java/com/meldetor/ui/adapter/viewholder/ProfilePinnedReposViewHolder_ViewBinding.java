/*
 * Attaches the six text views a ProfilePinnedReposViewHolder shows (title, forks, stars, pull
 * requests, language and issues) and nulls them in unbind. The class is final and follows
 * ButterKnife's Unbinder contract.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;

public final class ProfilePinnedReposViewHolder_ViewBinding implements Unbinder {
    private ProfilePinnedReposViewHolder target;

    public ProfilePinnedReposViewHolder_ViewBinding(ProfilePinnedReposViewHolder target, View source) {
        this.target = target;

        // Every view here is required, so the inflated layout must hold all six ids or
        // construction throws.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
        target.forks = Utils.findRequiredViewAsType(source, R.id.forks, "field 'forks'", FontTextView.class);
        target.stars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'stars'", FontTextView.class);
        // Field pullRequest is bound from id pullRequests.
        target.pullRequest = Utils.findRequiredViewAsType(source, R.id.pullRequests, "field 'pullRequest'", FontTextView.class);
        target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'", FontTextView.class);
        target.issues = Utils.findRequiredViewAsType(source, R.id.issues, "field 'issues'", FontTextView.class);
    }

    @Override public void unbind() {
        ProfilePinnedReposViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.forks = null;
        target.stars = null;
        target.pullRequest = null;
        target.language = null;
        target.issues = null;
    }
}
