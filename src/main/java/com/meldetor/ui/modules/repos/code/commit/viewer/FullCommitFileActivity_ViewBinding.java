/*
 * Binds a FullCommitFileActivity's five text views by id and loads four label strings from
 * resources, on top of the base activity bindings. unbind nulls only the views and leaves the
 * strings set, then runs the base unbind last.
 */
package com.meldetor.ui.modules.repos.code.commit.viewer;

import android.content.res.Resources;
import android.view.View;

import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.meldetor.ui.widgets.FontTextView;

public class FullCommitFileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FullCommitFileActivity target;

  public FullCommitFileActivity_ViewBinding(FullCommitFileActivity target, View source) {
    super(target, source);

    this.target = target;

    target.changes = Utils.findRequiredViewAsType(source, R.id.changes, "field 'changes'", FontTextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", FontTextView.class);
    target.addition = Utils.findRequiredViewAsType(source, R.id.addition, "field 'addition'", FontTextView.class);
    target.deletion = Utils.findRequiredViewAsType(source, R.id.deletion, "field 'deletion'", FontTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", FontTextView.class);
    // Resources come from the source view's context, so the labels follow that context's
    // configuration, such as its locale.
    Resources res = source.getContext().getResources();
    target.statusText = res.getString(R.string.status);
    target.deletionText = res.getString(R.string.deletion);
    target.changesText = res.getString(R.string.changes);
    target.additionText = res.getString(R.string.addition);
  }

  @Override
  public void unbind() {
    FullCommitFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The label strings are left in place, because they hold no view references.
    target.changes = null;
    target.textView = null;
    target.addition = null;
    target.deletion = null;
    target.status = null;

    super.unbind();
  }
}
