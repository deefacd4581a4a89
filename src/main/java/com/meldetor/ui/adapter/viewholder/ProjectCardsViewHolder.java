/*
 * Shows a project card as one line of text in a stock single-line list row, preferring the card's
 * note over its linked content.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.meldetor.data.dao.ProjectCardModel;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A project card: its note, or the issue it stands for as owner/repo#number.
 */
public class ProjectCardsViewHolder extends BaseViewHolder<ProjectCardModel> {
    @BindView(android.R.id.text1) TextView title;

    private ProjectCardsViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter) {
        super(getView(parent, android.R.layout.simple_list_item_1), adapter);
    }

    public static ProjectCardsViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new ProjectCardsViewHolder(parent, adapter);
    }

    @Override public void bind(ProjectCardModel card) {
        String url = card.getContentUrl();
        // The greedy pattern keeps only owner/repo and the number, so .../repos/dev/app/issues/42
        // (trailing slash optional) becomes dev/app#42. A URL that does not match is shown
        // unchanged, and a card with neither note nor URL clears the text.
        title.setText(card.getNote() != null ? card.getNote()
                : url != null ? url.replaceFirst(".*/repos/([^/]+/[^/]+)/(issues|pulls)/(\\d+)/?$", "$1#$3") : null);
    }
}
