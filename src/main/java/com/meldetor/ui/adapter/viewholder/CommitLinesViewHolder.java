/*
 * Draws one patch line: a line-number cell for each side, a comment marker, the raw text, and a
 * background colour chosen from the line's type character.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.CommitLinesModel;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A patch line: its old and new line numbers, a mark when it has comments, and its text tinted by
 * kind (added, deleted, hunk header).
 */
public class CommitLinesViewHolder extends BaseViewHolder<CommitLinesModel> {
    @BindView(R.id.leftLinNo) AppCompatTextView leftLinNo;
    @BindView(R.id.rightLinNo) AppCompatTextView rightLinNo;
    @BindView(R.id.hasComment) View hasComment;
    @BindView(R.id.textView) AppCompatTextView textView;

    private CommitLinesViewHolder(View view, BaseRecyclerAdapter adapter) {
        super(view, adapter);
    }

    public static CommitLinesViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new CommitLinesViewHolder(getView(parent, R.layout.commit_line_row_item), adapter);
    }

    @Override public void bind(CommitLinesModel item) {
        // Numbers of zero or below are shown as blank. For example, left 0 and right 12 shows
        // nothing on the left and "12" on the right.
        leftLinNo.setText(item.getLeftLineNo() > 0 ? String.valueOf(item.getLeftLineNo()) : "");
        rightLinNo.setText(item.getRightLineNo() > 0 ? String.valueOf(item.getRightLineNo()) : "");
        hasComment.setVisibility(item.isHasComment() ? View.VISIBLE : View.GONE);
        textView.setText(item.getText());
        // '+' picks the addition colour, '-' the deletion colour and '@' the hunk colour; any
        // other type character gets transparent.
        int color = item.getType() == '+' ? R.color.patch_addition : item.getType() == '-' ? R.color.patch_deletion
                : item.getType() == '@' ? R.color.patch_hunk : android.R.color.transparent;
        // The background is set on every bind, including transparent, so a recycled row never
        // keeps a previous line's tint.
        itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), color));
    }
}
