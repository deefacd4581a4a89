/*
 * Binds a PinnedReposViewHolder's views and loads its colours and strings from resources. unbind
 * releases only the views.
 */
package com.meldetor.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;

public class PinnedReposViewHolder_ViewBinding implements Unbinder {
    private PinnedReposViewHolder target;

    public PinnedReposViewHolder_ViewBinding(PinnedReposViewHolder target, View source) {
        this.target = target;

        // Only title is required. language, date, stars, forks and avatarLayout fall back to null
        // when the inflated layout lacks them, so the holder has to null-check each one.
        target.language = Utils.findOptionalViewAsType(source, R.id.language, "field 'language'", FontTextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
        target.date = Utils.findOptionalViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
        target.stars = Utils.findOptionalViewAsType(source, R.id.stars, "field 'stars'", FontTextView.class);
        target.forks = Utils.findOptionalViewAsType(source, R.id.forks, "field 'forks'", FontTextView.class);
        target.avatarLayout = Utils.findOptionalViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves the colour resource to an ARGB int. The two colours and
        // two strings are read once here for each binding.
        target.forkColor = ContextCompat.getColor(context, R.color.material_indigo_700);
        target.privateColor = ContextCompat.getColor(context, R.color.material_grey_700);
        target.privateRepo = res.getString(R.string.private_repo);
        target.forked = res.getString(R.string.forked);
    }

    @Override public void unbind() {
        PinnedReposViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Colours and strings are plain values and are not reset; only the view references are
        // nulled.
        target.language = null;
        target.title = null;
        target.date = null;
        target.stars = null;
        target.forks = null;
        target.avatarLayout = null;
    }
}
