/*
 * Feeds Issue items into a RecyclerView through BaseRecyclerAdapter. The withRepoName flag, fixed
 * at construction, is passed to every IssuesViewHolder it creates, and each row is bound to the
 * issue at its position.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.Issue;
import com.meldetor.ui.adapter.viewholder.IssuesViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class IssuesAdapter extends BaseRecyclerAdapter<Issue, IssuesViewHolder, BaseViewHolder.OnItemClickListener<Issue>> {
    /**
     * Holds the same value for all rows, because it is set once in the constructor.
     */
    private final boolean withRepoName;

    public IssuesAdapter(@NonNull List<Issue> data, boolean withRepoName) {
        super(data);
        this.withRepoName = withRepoName;
    }

    /**
     * viewType is ignored, and every holder is built with withRepoName.
     */
    @Override protected IssuesViewHolder viewHolder(ViewGroup parent, int viewType) {
        return IssuesViewHolder.newInstance(parent, this, withRepoName);
    }

    @Override protected void onBindView(IssuesViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
