/*
 * Binds a TimelineCommentsViewHolder to the 24 views of a timeline comment row: path and author
 * text, an avatar, a menu, a toggle in its holder, a horizontally scrolling emoji strip and paired
 * reaction views. All lookups are required, so a missing id or a wrong view class makes
 * construction throw with the quoted field name. unbind nulls the same 24 fields and fails if
 * called after the binding was cleared. The holder gets no resource strings or colours here.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;

public class TimelineCommentsViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private TimelineCommentsViewHolder target;

  public TimelineCommentsViewHolder_ViewBinding(TimelineCommentsViewHolder target, View source) {
    this.target = target;

    target.pathText = Utils.findRequiredViewAsType(source, R.id.pathText, "field 'pathText'", FontTextView.class);
    // The field is avatar but the id is R.id.avatarView. The quoted name in the error message
    // follows the field, so a missing avatarView view is reported as field 'avatar'.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatarView, "field 'avatar'", AvatarLayout.class);
    // commentMenu must be a ForegroundImageView here, which is narrower than the plain ImageView
    // requested for the review comment row.
    target.commentMenu = Utils.findRequiredViewAsType(source, R.id.commentMenu, "field 'commentMenu'", ForegroundImageView.class);
    target.laughReaction = Utils.findRequiredViewAsType(source, R.id.laughReaction, "field 'laughReaction'", FontTextView.class);
    target.thumbsUpReaction = Utils.findRequiredViewAsType(source, R.id.thumbsUpReaction, "field 'thumbsUpReaction'", FontTextView.class);
    target.sadReaction = Utils.findRequiredViewAsType(source, R.id.sadReaction, "field 'sadReaction'", FontTextView.class);
    // reactionsList is found without a cast, so only the presence of the id is checked.
    target.reactionsList = Utils.findRequiredView(source, R.id.reactionsList, "field 'reactionsList'");
    target.thumbsUp = Utils.findRequiredViewAsType(source, R.id.thumbsUp, "field 'thumbsUp'", FontTextView.class);
    target.commentOptions = Utils.findRequiredViewAsType(source, R.id.commentOptions, "field 'commentOptions'", RelativeLayout.class);
    target.owner = Utils.findRequiredViewAsType(source, R.id.owner, "field 'owner'", FontTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
    target.thumbsDownReaction = Utils.findRequiredViewAsType(source, R.id.thumbsDownReaction, "field 'thumbsDownReaction'", FontTextView.class);
    target.toggleHolder = Utils.findRequiredViewAsType(source, R.id.toggleHolder, "field 'toggleHolder'", LinearLayout.class);
    target.heart = Utils.findRequiredViewAsType(source, R.id.heart, "field 'heart'", FontTextView.class);
    target.thumbsDown = Utils.findRequiredViewAsType(source, R.id.thumbsDown, "field 'thumbsDown'", FontTextView.class);
    target.hurray = Utils.findRequiredViewAsType(source, R.id.hurray, "field 'hurray'", FontTextView.class);
    target.heartReaction = Utils.findRequiredViewAsType(source, R.id.heartReaction, "field 'heartReaction'", FontTextView.class);
    // emojiesList must be a HorizontalScrollView; putting the emojis in a container of another
    // class would fail the type check.
    target.emojiesList = Utils.findRequiredViewAsType(source, R.id.emojiesList, "field 'emojiesList'", HorizontalScrollView.class);
    // toggle must be a ForegroundImageView, whereas the review comment row asks for an
    // AppCompatImageView under the same id, so the two layouts are not interchangeable.
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", ForegroundImageView.class);
    target.laugh = Utils.findRequiredViewAsType(source, R.id.laugh, "field 'laugh'", FontTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
    target.hurrayReaction = Utils.findRequiredViewAsType(source, R.id.hurrayReaction, "field 'hurrayReaction'", FontTextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", FontTextView.class);
    target.sad = Utils.findRequiredViewAsType(source, R.id.sad, "field 'sad'", FontTextView.class);
  }

  @Override
  public void unbind() {
    TimelineCommentsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks the binding cleared, so a repeated unbind then throws
    // at the check above.
    this.target = null;

    // The clearing order follows the constructor's lookups and has no effect on the result: each
    // of the 24 view fields ends null.
    target.pathText = null;
    target.avatar = null;
    target.commentMenu = null;
    target.laughReaction = null;
    target.thumbsUpReaction = null;
    target.sadReaction = null;
    target.reactionsList = null;
    target.thumbsUp = null;
    target.commentOptions = null;
    target.owner = null;
    target.name = null;
    target.thumbsDownReaction = null;
    target.toggleHolder = null;
    target.heart = null;
    target.thumbsDown = null;
    target.hurray = null;
    target.heartReaction = null;
    target.emojiesList = null;
    target.toggle = null;
    target.laugh = null;
    target.date = null;
    target.hurrayReaction = null;
    target.comment = null;
    target.sad = null;
  }
}
