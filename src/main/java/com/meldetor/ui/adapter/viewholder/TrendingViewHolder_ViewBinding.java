/*
 * Wires a TrendingViewHolder's six FontTextView fields to views found under the item view, and
 * clears them again on unbind. Construction looks up each id and casts the view, and unbind nulls
 * the same fields so the holder drops its view references.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;

public class TrendingViewHolder_ViewBinding implements Unbinder {
  private TrendingViewHolder target;

  public TrendingViewHolder_ViewBinding(TrendingViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a FontTextView, so
    // an item layout lacking any of these ids fails at bind time.
    target.todayStars = Utils.findRequiredViewAsType(source, R.id.todayStars, "field 'todayStars'", FontTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", FontTextView.class);
    target.fork = Utils.findRequiredViewAsType(source, R.id.forks, "field 'fork'", FontTextView.class);
    target.lang = Utils.findRequiredViewAsType(source, R.id.language, "field 'lang'", FontTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
    target.stars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'stars'", FontTextView.class);
  }

  @Override
  public void unbind() {
    TrendingViewHolder target = this.target;
    // A second unbind throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayStars = null;
    target.description = null;
    target.fork = null;
    target.lang = null;
    target.title = null;
    target.stars = null;
  }
}
