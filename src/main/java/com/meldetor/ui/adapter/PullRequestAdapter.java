/*
 * Lists PullRequest items in PullRequestViewHolder rows. The withRepoName flag is fixed at
 * construction and handed to every holder that viewHolder creates. onBindView then binds the pull
 * request at the position.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.ui.adapter.viewholder.PullRequestViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class PullRequestAdapter extends BaseRecyclerAdapter<PullRequest, PullRequestViewHolder, BaseViewHolder.OnItemClickListener<PullRequest>> {
    /**
     * Final and set once, so every row of one adapter uses the same setting; showing the other
     * form needs a new adapter.
     */
    private final boolean withRepoName;

    public PullRequestAdapter(@NonNull List<PullRequest> data, boolean withRepoName) {
        super(data);
        this.withRepoName = withRepoName;
    }

    @Override protected PullRequestViewHolder viewHolder(ViewGroup parent, int viewType) {
        return PullRequestViewHolder.newInstance(parent, this, withRepoName);
    }

    @Override protected void onBindView(PullRequestViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
