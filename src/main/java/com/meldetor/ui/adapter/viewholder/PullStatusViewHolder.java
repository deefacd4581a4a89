/*
 * Shows the combined status of a pull request's commit, taken from a timeline item. bind picks one
 * colour from the overall state and applies it to both the state text and the icon. It then writes
 * one line per individual check, joined by newlines.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.PullRequestStatusModel;
import com.meldetor.data.dao.TimelineModel;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindColor;
import butterknife.BindView;

/**
 * The head commit's combined status, coloured green (success), indigo (pending) or red, and a line
 * per check.
 */
public class PullStatusViewHolder extends BaseViewHolder<TimelineModel> {
    @BindView(R.id.stateImage) ForegroundImageView stateImage;
    @BindView(R.id.statuses) FontTextView statuses;
    @BindView(R.id.status) FontTextView status;
    @BindColor(R.color.material_green_700) @ColorInt int green;
    @BindColor(R.color.material_indigo_700) @ColorInt int indigo;
    @BindColor(R.color.material_red_700) @ColorInt int red;

    private PullStatusViewHolder(View view, BaseRecyclerAdapter adapter) {
        super(view, adapter);
    }

    public static PullStatusViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new PullStatusViewHolder(getView(parent, R.layout.pull_status_row_item), adapter);
    }

    @Override public void bind(TimelineModel item) {
        PullRequestStatusModel model = item.getStatus();
        // Calling equals on the constants keeps a null state from throwing; any state other than
        // success or pending, null included, is red.
        int color = "success".equals(model.getState()) ? green : "pending".equals(model.getState()) ? indigo : red;
        // The raw state string is shown as is.
        status.setText(model.getState());
        status.setTextColor(color);
        stateImage.setColorFilter(color);
        List<String> lines = new ArrayList<>();
        for (PullRequestStatusModel.StatusesModel check : model.getStatuses()) {
            // For example, state success, context ci/build and description Passed give success ·
            // ci/build: Passed; a null description drops the colon part.
            lines.add(check.getState() + " · " + check.getContext() + (check.getDescription() != null ? ": " + check.getDescription() : ""));
        }
        // A model with no checks yields empty text.
        statuses.setText(TextUtils.join("\n", lines));
    }
}
