/*
 * Shows a TeamsModel in the platform's two-line list item, with the name in text1 and the
 * description in text2. The row is inflated by the private constructor, which only newInstance
 * calls.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.meldetor.data.dao.TeamsModel;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A team of an organisation: its name and description.
 */
public class TeamsViewHolder extends BaseViewHolder<TeamsModel> {
    /**
     * The ids come from android.R because the layout is the platform's simple_list_item_2, not one
     * of the app's.
     */
    @BindView(android.R.id.text1) TextView title;
    @BindView(android.R.id.text2) TextView description;

    private TeamsViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter) {
        super(getView(parent, android.R.layout.simple_list_item_2), adapter);
    }

    public static TeamsViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new TeamsViewHolder(parent, adapter);
    }

    @Override public void bind(TeamsModel team) {
        title.setText(team.getName());
        description.setText(team.getDescription());
    }
}
