/*
 * Shows one emoji row: the constructor inflates the emoji row layout into the parent, and bind
 * writes the glyph that EmojiManager returns for the short name, followed by that name between
 * colons.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.provider.markdown.extension.emoji.EmojiManager;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * An emoji with its short name.
 */
public class EmojiViewHolder extends BaseViewHolder<String> {
    @BindView(R.id.emoji) FontTextView emojiTextView;

    private EmojiViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter) {
        super(getView(parent, R.layout.emoji_row_item), adapter);
    }

    public static EmojiViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new EmojiViewHolder(parent, adapter);
    }

    @Override public void bind(String name) {
        // For the name "smile" the text is the glyph, two spaces, then ":smile:".
        emojiTextView.setText(EmojiManager.get(name) + "  :" + name + ":");
    }
}
