/*
 * Binds a PullStatusViewHolder's three views and three colour values from an inflated row, then
 * drops the views on unbind. The colours are plain ints fixed at construction, so only the view
 * fields need clearing.
 */
package com.meldetor.ui.adapter.viewholder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;

public class PullStatusViewHolder_ViewBinding implements Unbinder {
  private PullStatusViewHolder target;

  public PullStatusViewHolder_ViewBinding(PullStatusViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view is not of
    // the stated class.
    target.stateImage = Utils.findRequiredViewAsType(source, R.id.stateImage, "field 'stateImage'", ForegroundImageView.class);
    target.statuses = Utils.findRequiredViewAsType(source, R.id.statuses, "field 'statuses'", FontTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", FontTextView.class);
    Context context = source.getContext();
    // ContextCompat.getColor resolves the colour for the row's context, including on platform
    // levels that lack Context.getColor.
    target.green = ContextCompat.getColor(context, R.color.material_green_700);
    target.indigo = ContextCompat.getColor(context, R.color.material_indigo_700);
    target.red = ContextCompat.getColor(context, R.color.material_red_700);
  }

  @Override
  public void unbind() {
    PullStatusViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateImage = null;
    target.statuses = null;
    target.status = null;
  }
}
