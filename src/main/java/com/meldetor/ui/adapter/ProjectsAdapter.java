/*
 * Lists ProjectsModel items in ProjectsViewHolder rows. viewHolder creates each holder with this
 * adapter as its owner, and onBindView binds the model at the requested position. Only the data
 * list is given to the base; no click listener is passed.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.ProjectsModel;
import com.meldetor.ui.adapter.viewholder.ProjectsViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class ProjectsAdapter extends BaseRecyclerAdapter<ProjectsModel, ProjectsViewHolder, BaseViewHolder.OnItemClickListener<ProjectsModel>> {

    public ProjectsAdapter(@NonNull List<ProjectsModel> data) {
        super(data);
    }

    @Override protected ProjectsViewHolder viewHolder(ViewGroup parent, int viewType) {
        return ProjectsViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(ProjectsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
