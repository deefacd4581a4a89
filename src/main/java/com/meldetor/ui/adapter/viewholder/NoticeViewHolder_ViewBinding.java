/*
 * Attaches NoticeViewHolder's title and date fields to views found by id in the row, and unbind
 * sets both to null. Each lookup throws if its view is missing or has another type.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;

/**
 * Binding for NoticeViewHolder; both views are required.
 */
public class NoticeViewHolder_ViewBinding implements Unbinder {
  private NoticeViewHolder target;

  public NoticeViewHolder_ViewBinding(NoticeViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
  }

  @Override
  public void unbind() {
    NoticeViewHolder target = this.target;
    // After the first unbind the target is null, so any later call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.date = null;
  }
}
