/*
 * Shows a project board in a stock two-line list row. bind writes the name straight from the model
 * to the first line and the body to the second, so a null body leaves the second line blank.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.meldetor.data.dao.ProjectsModel;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A project board: its name and description.
 */
public class ProjectsViewHolder extends BaseViewHolder<ProjectsModel> {
    @BindView(android.R.id.text1) TextView title;
    @BindView(android.R.id.text2) TextView description;

    private ProjectsViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter) {
        super(getView(parent, android.R.layout.simple_list_item_2), adapter);
    }

    public static ProjectsViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new ProjectsViewHolder(parent, adapter);
    }

    @Override public void bind(ProjectsModel project) {
        title.setText(project.getName());
        description.setText(project.getBody());
    }
}
