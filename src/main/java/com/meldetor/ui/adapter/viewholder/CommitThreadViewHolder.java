/*
 * Shows commit comments on one file path as a nested list. Each holder owns a
 * CommitCommentsAdapter placed inside the commitComments list. bind takes the path from the first
 * comment and inserts the thread into that inner adapter. Tapping either toggle view collapses or
 * expands the nested list.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.TimelineModel;
import com.meldetor.ui.adapter.CommitCommentsAdapter;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * The head commit's comments on one path, read only (their menus are the commit screen's); the toggle
 * folds them.
 */
public class CommitThreadViewHolder extends BaseViewHolder<TimelineModel> {
    @BindView(R.id.toggle) View toggle;
    @BindView(R.id.toggleHolder) View toggleHolder;
    @BindView(R.id.commitComments) DynamicRecyclerView commitComments;
    @BindView(R.id.pathText) FontTextView pathText;
    private final CommitCommentsAdapter comments;

    private CommitThreadViewHolder(View view, BaseRecyclerAdapter adapter, String repoOwner) {
        super(view, adapter);
        // One inner adapter per holder, created empty and reused across binds; comments reach it
        // only in bind.
        comments = new CommitCommentsAdapter(new ArrayList<>(), null, repoOwner);
        commitComments.setAdapter(comments);
        toggleHolder.setOnClickListener(v -> commitComments.setVisibility(commitComments.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // The toggle forwards to toggleHolder's click, so both views share one fold action.
        toggle.setOnClickListener(v -> toggleHolder.performClick());
    }

    public static CommitThreadViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter, String repoOwner) {
        return new CommitThreadViewHolder(getView(parent, R.layout.commit_thread_row_item), adapter, repoOwner);
    }

    @Override public void bind(TimelineModel item) {
        // Reads the path of the first comment, so the thread must hold at least one comment.
        pathText.setText(item.getThread().get(0).getPath());
        comments.insertItems(item.getThread());
    }
}
