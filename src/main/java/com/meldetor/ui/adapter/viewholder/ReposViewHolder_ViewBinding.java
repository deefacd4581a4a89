/*
 * Binds a ReposViewHolder to seven views, two colours and two strings, all taken from the row's
 * context. Six views are required and the avatar is optional, so one layout can be used with or
 * without an avatar. unbind nulls the seven view fields, keeps the colours and strings, and may
 * run only once.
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

public class ReposViewHolder_ViewBinding implements Unbinder {
  private ReposViewHolder target;

  public ReposViewHolder_ViewBinding(ReposViewHolder target, View source) {
    this.target = target;

    target.forks = Utils.findRequiredViewAsType(source, R.id.forks, "field 'forks'", FontTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
    target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'", FontTextView.class);
    target.stars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'stars'", FontTextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", FontTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
    // A missing avatarLayout id yields null instead of an exception.
    target.avatarLayout = Utils.findOptionalViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // forkColor and privateColor come from different palette entries, indigo and grey, so forked
    // and private repositories can be styled apart.
    target.forkColor = ContextCompat.getColor(context, R.color.material_indigo_700);
    target.privateColor = ContextCompat.getColor(context, R.color.material_grey_700);
    target.forked = res.getString(R.string.forked);
    target.privateRepo = res.getString(R.string.private_repo);
  }

  @Override
  public void unbind() {
    ReposViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // avatarLayout is nulled as well, even though it may already be null from the optional lookup.
    target.forks = null;
    target.title = null;
    target.language = null;
    target.stars = null;
    target.size = null;
    target.date = null;
    target.avatarLayout = null;
  }
}
