/*
 * Looks up the holder's title view in the row's view tree and assigns it to the holder. On unbind
 * it clears that reference and forgets the holder.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;

/**
 * Binds a SimpleViewHolder's text; unbind nulls it and throws if called twice.
 */
public class SimpleViewHolder_ViewBinding implements Unbinder {
  private SimpleViewHolder target;

  public SimpleViewHolder_ViewBinding(SimpleViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
  }

  @Override
  public void unbind() {
    SimpleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target gone, a repeated unbind stops at the null check above.
    this.target = null;

    target.title = null;
  }
}
