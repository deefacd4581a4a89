/*
 * Shows a changed file as two text lines. The title is the filename. The details line is built
 * from the status, then the localized added-line count, then the localized deleted-line count.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.CommitFileModel;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A changed file of a commit: its name, its status and its added and deleted line counts.
 */
public class CommitFilesViewHolder extends BaseViewHolder<CommitFileModel> {
    @BindView(R.id.title) FontTextView title;
    @BindView(R.id.details) FontTextView details;

    private CommitFilesViewHolder(View view, BaseRecyclerAdapter adapter) {
        super(view, adapter);
    }

    public static CommitFilesViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new CommitFilesViewHolder(getView(parent, R.layout.commit_file_row_item), adapter);
    }

    @Override public void bind(CommitFileModel item) {
        title.setText(item.getFilename());
        // Joins the parts with two spaces. For example, status "modified" with 3 additions and 1
        // deletion gives "modified", the line_added string formatted with 3, and the line_deleted
        // string formatted with 1.
        details.setText(item.getStatus() + "  " + itemView.getContext().getString(R.string.line_added, item.getAdditions())
                + "  " + itemView.getContext().getString(R.string.line_deleted, item.getDeletions()));
    }
}
