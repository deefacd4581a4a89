/*
 * Binds a ReviewCommentsViewHolder to the 22 views of a review comment row: author and text
 * fields, a menu, a toggle inside its holder, a reactions area and paired reaction views. Every
 * lookup is required, so the layout must contain all 22 ids with matching classes or construction
 * throws. unbind nulls exactly the same 22 fields and throws if the binding was already cleared.
 * No resources are read here.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;

public class ReviewCommentsViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a later unbind sees null and throws.
   */
  private ReviewCommentsViewHolder target;

  public ReviewCommentsViewHolder_ViewBinding(ReviewCommentsViewHolder target, View source) {
    this.target = target;

    target.owner = Utils.findRequiredViewAsType(source, R.id.owner, "field 'owner'", FontTextView.class);
    // avatarView is required here and must be an AvatarLayout, unlike the optional avatar lookup
    // used by some other holders.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatarView, "field 'avatarView'", AvatarLayout.class);
    target.commentOptions = Utils.findRequiredViewAsType(source, R.id.commentOptions, "field 'commentOptions'", RelativeLayout.class);
    // The reaction views come in pairs, such as sad and sadReaction, and each is a separate id
    // looked up on its own. Renaming one id in the layout breaks only its own lookup.
    target.sad = Utils.findRequiredViewAsType(source, R.id.sad, "field 'sad'", FontTextView.class);
    // commentMenu is requested as a plain ImageView, so any ImageView subclass under this id
    // passes the type check.
    target.commentMenu = Utils.findRequiredViewAsType(source, R.id.commentMenu, "field 'commentMenu'", ImageView.class);
    target.thumbsDownReaction = Utils.findRequiredViewAsType(source, R.id.thumbsDownReaction, "field 'thumbsDownReaction'", FontTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
    target.thumbsUpReaction = Utils.findRequiredViewAsType(source, R.id.thumbsUpReaction, "field 'thumbsUpReaction'", FontTextView.class);
    // toggle must be an AppCompatImageView; a plain ImageView at this id fails the cast check.
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", AppCompatImageView.class);
    target.hurray = Utils.findRequiredViewAsType(source, R.id.hurray, "field 'hurray'", FontTextView.class);
    target.hurrayReaction = Utils.findRequiredViewAsType(source, R.id.hurrayReaction, "field 'hurrayReaction'", FontTextView.class);
    // reactionsList is fetched without a type, so any view class is accepted here.
    target.reactionsList = Utils.findRequiredView(source, R.id.reactionsList, "field 'reactionsList'");
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", FontTextView.class);
    target.heartReaction = Utils.findRequiredViewAsType(source, R.id.heartReaction, "field 'heartReaction'", FontTextView.class);
    target.sadReaction = Utils.findRequiredViewAsType(source, R.id.sadReaction, "field 'sadReaction'", FontTextView.class);
    target.thumbsUp = Utils.findRequiredViewAsType(source, R.id.thumbsUp, "field 'thumbsUp'", FontTextView.class);
    target.laugh = Utils.findRequiredViewAsType(source, R.id.laugh, "field 'laugh'", FontTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
    target.thumbsDown = Utils.findRequiredViewAsType(source, R.id.thumbsDown, "field 'thumbsDown'", FontTextView.class);
    target.heart = Utils.findRequiredViewAsType(source, R.id.heart, "field 'heart'", FontTextView.class);
    target.laughReaction = Utils.findRequiredViewAsType(source, R.id.laughReaction, "field 'laughReaction'", FontTextView.class);
    target.toggleHolder = Utils.findRequiredViewAsType(source, R.id.toggleHolder, "field 'toggleHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReviewCommentsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the field be nulled at once, while the holder's view fields are still
    // cleared below through it.
    this.target = null;

    // Every view field set in the constructor is nulled here, so the holder no longer references
    // the row's views.
    target.owner = null;
    target.avatarView = null;
    target.commentOptions = null;
    target.sad = null;
    target.commentMenu = null;
    target.thumbsDownReaction = null;
    target.name = null;
    target.thumbsUpReaction = null;
    target.toggle = null;
    target.hurray = null;
    target.hurrayReaction = null;
    target.reactionsList = null;
    target.comment = null;
    target.heartReaction = null;
    target.sadReaction = null;
    target.thumbsUp = null;
    target.laugh = null;
    target.date = null;
    target.thumbsDown = null;
    target.heart = null;
    target.laughReaction = null;
    target.toggleHolder = null;
  }
}
