/*
 * Fills the view and text fields of a PullRequestFilesViewHolder from an inflated row, and later
 * clears the view references. The constructor looks up eight views under the given root and reads
 * four strings from that root's resources. unbind must come after the constructor and may run only
 * once, since a second call finds the target already null and throws.
 */
package com.meldetor.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;

public class PullRequestFilesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private PullRequestFilesViewHolder target;

  public PullRequestFilesViewHolder_ViewBinding(PullRequestFilesViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent from source or the
    // view is not of the requested class, so a layout without patchList cannot be bound.
    target.patch = Utils.findRequiredViewAsType(source, R.id.patchList, "field 'patch'", DynamicRecyclerView.class);
    // toggle and open are taken as plain View with no cast, so any view class under those ids is
    // accepted.
    target.toggle = Utils.findRequiredView(source, R.id.toggle, "field 'toggle'");
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", FontTextView.class);
    target.deletion = Utils.findRequiredViewAsType(source, R.id.deletion, "field 'deletion'", FontTextView.class);
    target.changes = Utils.findRequiredViewAsType(source, R.id.changes, "field 'changes'", FontTextView.class);
    target.open = Utils.findRequiredView(source, R.id.open, "field 'open'");
    target.addition = Utils.findRequiredViewAsType(source, R.id.addition, "field 'addition'", FontTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
    // The strings are resolved once per binding from the row's own context, so they follow that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.additionText = res.getString(R.string.addition);
    target.changesText = res.getString(R.string.changes);
    target.statusText = res.getString(R.string.status);
    target.deletionText = res.getString(R.string.deletion);
  }

  @Override
  public void unbind() {
    PullRequestFilesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight view references are cleared; the four strings stay on the holder after
    // unbind.
    target.patch = null;
    target.toggle = null;
    target.status = null;
    target.deletion = null;
    target.changes = null;
    target.open = null;
    target.addition = null;
    target.name = null;
  }
}
