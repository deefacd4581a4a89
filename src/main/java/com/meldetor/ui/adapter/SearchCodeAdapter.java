/*
 * Lists RepoFile items as code search results in SearchCodeViewHolder rows. viewHolder builds each
 * holder with this adapter, and onBindView binds the file at the requested position. The
 * constructor passes no click listener to the base.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.RepoFile;
import com.meldetor.ui.adapter.viewholder.SearchCodeViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class SearchCodeAdapter extends BaseRecyclerAdapter<RepoFile, SearchCodeViewHolder, BaseViewHolder.OnItemClickListener<RepoFile>> {

    public SearchCodeAdapter(@NonNull List<RepoFile> data) {
        super(data);
    }

    @Override protected SearchCodeViewHolder viewHolder(ViewGroup parent, int viewType) {
        return SearchCodeViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(SearchCodeViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
