/*
 * Lists ProjectCardModel items, one ProjectCardsViewHolder per row. viewHolder builds the holder
 * with this adapter, and onBindView passes it the card at the position. The constructor takes only
 * the list, so the base gets no click listener from this class.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.ProjectCardModel;
import com.meldetor.ui.adapter.viewholder.ProjectCardsViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class ProjectCardsAdapter extends BaseRecyclerAdapter<ProjectCardModel, ProjectCardsViewHolder, BaseViewHolder.OnItemClickListener<ProjectCardModel>> {

    public ProjectCardsAdapter(@NonNull List<ProjectCardModel> data) {
        super(data);
    }

    @Override protected ProjectCardsViewHolder viewHolder(ViewGroup parent, int viewType) {
        return ProjectCardsViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(ProjectCardsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
