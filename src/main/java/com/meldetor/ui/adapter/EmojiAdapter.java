/*
 * Feeds emoji short names into a RecyclerView through BaseRecyclerAdapter, with one
 * EmojiViewHolder kind for all rows, each bound to the name at its position.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.ui.adapter.viewholder.EmojiViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * Emoji short names.
 */
public class EmojiAdapter extends BaseRecyclerAdapter<String, EmojiViewHolder, BaseViewHolder.OnItemClickListener<String>> {

    /**
     * The names go to BaseRecyclerAdapter, which serves getItem.
     */
    public EmojiAdapter(@NonNull List<String> names) {
        super(names);
    }

    /**
     * viewType is ignored, so all rows use one holder kind.
     */
    @Override protected EmojiViewHolder viewHolder(ViewGroup parent, int viewType) {
        return EmojiViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(EmojiViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
