/*
 * Shows any item as one line of text in a recycler row.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.BindView;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

public class SimpleViewHolder<O> extends BaseViewHolder<O> {
  @BindView(R.id.title) FontTextView title;

  public SimpleViewHolder(View view, BaseRecyclerAdapter adapter) {
    super(view, adapter);
  }

  /**
   * Writes the item's toString into title. title must already be bound, and a null item throws
   * NullPointerException.
   */
  @Override public void bind(O o) {
    title.setText(o.toString());
  }
}
