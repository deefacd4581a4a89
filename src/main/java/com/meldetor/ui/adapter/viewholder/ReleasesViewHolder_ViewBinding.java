/*
 * Attaches a ReleasesViewHolder to its title, details and download views, and loads the released
 * and drafted strings from the row's resources. unbind clears the three views and may be called
 * once.
 */
package com.meldetor.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;

public class ReleasesViewHolder_ViewBinding implements Unbinder {
  private ReleasesViewHolder target;

  public ReleasesViewHolder_ViewBinding(ReleasesViewHolder target, View source) {
    this.target = target;

    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", FontTextView.class);
    // download is checked to be a ForegroundImageView; a different view class under this id makes
    // binding throw.
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", ForegroundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both strings stay set after unbind, since only view fields are nulled there.
    target.released = res.getString(R.string.released);
    target.drafted = res.getString(R.string.drafted);
  }

  @Override
  public void unbind() {
    ReleasesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.details = null;
    target.download = null;
    target.title = null;
  }
}
