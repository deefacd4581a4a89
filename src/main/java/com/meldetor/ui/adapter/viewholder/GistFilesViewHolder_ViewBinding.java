/*
 * Wires a gist file row's edit and delete buttons, plus its size, name and language labels, into
 * the holder's fields. Each of the five lookups is required and cast to a fixed class, so a
 * missing id or a mismatched view class fails construction. unbind nulls all five fields and can
 * run once only, because a repeat call throws.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;

public class GistFilesViewHolder_ViewBinding implements Unbinder {
  private GistFilesViewHolder target;

  public GistFilesViewHolder_ViewBinding(GistFilesViewHolder target, View source) {
    this.target = target;

    // edit and delete must both be ForegroundImageView in the layout, or the cast here fails.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ForegroundImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ForegroundImageView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", FontTextView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", FontTextView.class);
    target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'", FontTextView.class);
  }

  @Override
  public void unbind() {
    GistFilesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind is rejected by
    // the guard above.
    this.target = null;

    target.edit = null;
    target.delete = null;
    target.size = null;
    target.fileName = null;
    target.language = null;
  }
}
