/*
 * Shows one topic string as the whole row. The private constructor inflates topics_row_item,
 * newInstance is the only way to build a holder, and bind puts the string into the title.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A repository topic.
 */
public class TopicsViewHolder extends BaseViewHolder<String> {
    @BindView(R.id.title) FontTextView title;

    private TopicsViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter) {
        super(getView(parent, R.layout.topics_row_item), adapter);
    }

    public static TopicsViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new TopicsViewHolder(parent, adapter);
    }

    /**
     * A null topic leaves the title empty.
     */
    @Override public void bind(String topic) {
        title.setText(topic);
    }
}
