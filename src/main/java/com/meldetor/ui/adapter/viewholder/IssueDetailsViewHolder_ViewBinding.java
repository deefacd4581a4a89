/*
 * Wires an IssueDetailsViewHolder's 25 view fields to its row's views and releases them again,
 * under ButterKnife's Unbinder contract. The constructor resolves every id in source, and unbind
 * nulls the same 25 fields once. Reaction views come in pairs of FontTextViews, one field per
 * emoji and one per matching Reaction view, such as thumbsUp with thumbsUpReaction.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;

public class IssueDetailsViewHolder_ViewBinding implements Unbinder {
  private IssueDetailsViewHolder target;

  public IssueDetailsViewHolder_ViewBinding(IssueDetailsViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a layout that lacks any of these ids fails here with an
    // exception naming the field, before the holder can bind.
    target.thumbsUp = Utils.findRequiredViewAsType(source, R.id.thumbsUp, "field 'thumbsUp'", FontTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
    // Views fetched with findRequiredView keep the plain View type. The others are cast to the
    // stated widget class, and a view of another class throws.
    target.labelsHolder = Utils.findRequiredView(source, R.id.labelsHolder, "field 'labelsHolder'");
    target.heart = Utils.findRequiredViewAsType(source, R.id.heart, "field 'heart'", FontTextView.class);
    target.commentMenu = Utils.findRequiredView(source, R.id.commentMenu, "field 'commentMenu'");
    target.laugh = Utils.findRequiredViewAsType(source, R.id.laugh, "field 'laugh'", FontTextView.class);
    target.commentOptions = Utils.findRequiredView(source, R.id.commentOptions, "field 'commentOptions'");
    target.toggleHolder = Utils.findRequiredView(source, R.id.toggleHolder, "field 'toggleHolder'");
    target.heartReaction = Utils.findRequiredViewAsType(source, R.id.heartReaction, "field 'heartReaction'", FontTextView.class);
    // Field avatar is bound from id avatarView.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatarView, "field 'avatar'", AvatarLayout.class);
    target.thumbsDownReaction = Utils.findRequiredViewAsType(source, R.id.thumbsDownReaction, "field 'thumbsDownReaction'", FontTextView.class);
    target.thumbsDown = Utils.findRequiredViewAsType(source, R.id.thumbsDown, "field 'thumbsDown'", FontTextView.class);
    target.thumbsUpReaction = Utils.findRequiredViewAsType(source, R.id.thumbsUpReaction, "field 'thumbsUpReaction'", FontTextView.class);
    target.sad = Utils.findRequiredViewAsType(source, R.id.sad, "field 'sad'", FontTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
    target.sadReaction = Utils.findRequiredViewAsType(source, R.id.sadReaction, "field 'sadReaction'", FontTextView.class);
    target.hurrayReaction = Utils.findRequiredViewAsType(source, R.id.hurrayReaction, "field 'hurrayReaction'", FontTextView.class);
    target.emojiesList = Utils.findRequiredView(source, R.id.emojiesList, "field 'emojiesList'");
    target.laughReaction = Utils.findRequiredViewAsType(source, R.id.laughReaction, "field 'laughReaction'", FontTextView.class);
    target.toggle = Utils.findRequiredView(source, R.id.toggle, "field 'toggle'");
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", FontTextView.class);
    target.reactionsList = Utils.findRequiredView(source, R.id.reactionsList, "field 'reactionsList'");
    target.owner = Utils.findRequiredViewAsType(source, R.id.owner, "field 'owner'", TextView.class);
    // Field hooray comes from id hurray, while hurrayReaction uses id hurrayReaction. Renaming
    // either id means changing its line here.
    target.hooray = Utils.findRequiredViewAsType(source, R.id.hurray, "field 'hooray'", FontTextView.class);
  }

  @Override
  public void unbind() {
    IssueDetailsViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the binding's hold on the row's views; the holder must not use
    // these fields after unbind.
    target.thumbsUp = null;
    target.date = null;
    target.labelsHolder = null;
    target.heart = null;
    target.commentMenu = null;
    target.laugh = null;
    target.commentOptions = null;
    target.toggleHolder = null;
    target.heartReaction = null;
    target.avatar = null;
    target.thumbsDownReaction = null;
    target.thumbsDown = null;
    target.thumbsUpReaction = null;
    target.sad = null;
    target.name = null;
    target.sadReaction = null;
    target.hurrayReaction = null;
    target.emojiesList = null;
    target.laughReaction = null;
    target.toggle = null;
    target.labels = null;
    target.comment = null;
    target.reactionsList = null;
    target.owner = null;
    target.hooray = null;
  }
}
