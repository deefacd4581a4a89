/*
 * Binds the single emoji text view into its holder and clears it on a one-time unbind. A repeat
 * unbind throws.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;

public final class EmojiViewHolder_ViewBinding implements Unbinder {
  private EmojiViewHolder target;

  public EmojiViewHolder_ViewBinding(EmojiViewHolder target, View source) {
    this.target = target;

    // The id is emoji, while the field is emojiTextView.
    target.emojiTextView = Utils.findRequiredViewAsType(source, R.id.emoji, "field 'emojiTextView'", FontTextView.class);
  }

  @Override
  public void unbind() {
    EmojiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a further unbind fails the null check.
    this.target = null;

    target.emojiTextView = null;
  }
}
