/*
 * Wires a RepoFilesViewHolder to four row views and reads the file string once from the row's
 * resources. unbind releases the views but leaves the string, and throws if repeated.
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

public class RepoFilesViewHolder_ViewBinding implements Unbinder {
  private RepoFilesViewHolder target;

  public RepoFilesViewHolder_ViewBinding(RepoFilesViewHolder target, View source) {
    this.target = target;

    // contentTypeImage and menu must both be ForegroundImageView, and size and title must be
    // FontTextView. A mismatch or a missing id throws with the quoted field name.
    target.contentTypeImage = Utils.findRequiredViewAsType(source, R.id.contentTypeImage, "field 'contentTypeImage'", ForegroundImageView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", FontTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ForegroundImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is resolved once here, and the holder keeps it for its whole life, including
    // after unbind.
    target.file = res.getString(R.string.file);
  }

  @Override
  public void unbind() {
    RepoFilesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTypeImage = null;
    target.size = null;
    target.title = null;
    target.menu = null;
  }
}
