/*
 * Shows one changed file of a pull request, with its patch rendered by a nested list. Each holder
 * owns a CommitLinesAdapter. The constructor attaches that adapter to the nested list along with
 * every listener, so bind only writes the labels and passes the parsed patch lines to the adapter.
 * Taps on the open button and long presses on patch lines are routed back into the holder's own
 * click handlers.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.CommitFileModel;
import com.meldetor.data.dao.CommitLinesModel;
import com.meldetor.ui.adapter.CommitLinesAdapter;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;

import java.util.ArrayList;

import butterknife.BindString;
import butterknife.BindView;

/**
 * A pull request's changed file: name, status, totals and its patch lines, folded until the toggle
 * shows them. The open button reaches the adapter's listener as a click; a long press on a patch
 * line (other than a hunk header) as a long click with the line's diff position as the view's tag.
 */
public class PullRequestFilesViewHolder extends BaseViewHolder<CommitFileModel> {
    @BindView(R.id.patchList) DynamicRecyclerView patch;
    @BindView(R.id.toggle) View toggle;
    @BindView(R.id.status) FontTextView status;
    @BindView(R.id.deletion) FontTextView deletion;
    @BindView(R.id.changes) FontTextView changes;
    @BindView(R.id.open) View open;
    @BindView(R.id.addition) FontTextView addition;
    @BindView(R.id.name) FontTextView name;
    @BindString(R.string.addition) String additionText;
    @BindString(R.string.changes) String changesText;
    @BindString(R.string.status) String statusText;
    @BindString(R.string.deletion) String deletionText;
    /**
     * One adapter per holder, so each row's patch lines stay separate; it starts empty and is
     * filled in bind.
     */
    private final CommitLinesAdapter lines = new CommitLinesAdapter(new ArrayList<>());

    private PullRequestFilesViewHolder(View view, BaseRecyclerAdapter adapter) {
        super(view, adapter);
        patch.setAdapter(lines);
        lines.setListener(new OnItemClickListener<CommitLinesModel>() {
            // Taps on a patch line are ignored; only long presses are forwarded.
            @Override public void onItemClick(int position, View v, CommitLinesModel item) {}

            @Override public void onItemLongClick(int position, View v, CommitLinesModel item) {
                // Lines typed '@' are hunk headers and are skipped.
                if (item.getType() == '@') return;
                // The line's index in the nested adapter travels as the view's tag, since
                // onLongClick receives only the view.
                v.setTag(position);
                PullRequestFilesViewHolder.this.onLongClick(v);
            }
        });
        open.setOnClickListener(this);
        // Flips the patch list between shown and gone; bind does not touch this state.
        toggle.setOnClickListener(v -> patch.setVisibility(patch.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    public static PullRequestFilesViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new PullRequestFilesViewHolder(getView(parent, R.layout.pull_request_file_row_item), adapter);
    }

    @Override public void bind(CommitFileModel item) {
        name.setText(item.getFilename());
        // Each label is prefixed with its string resource, e.g. the status label, then ": " and a
        // status such as modified.
        status.setText(statusText + ": " + item.getStatus());
        addition.setText(additionText + ": " + item.getAdditions());
        deletion.setText(deletionText + ": " + item.getDeletions());
        changes.setText(changesText + ": " + item.getChanges());
        // CommitLinesModel.fromPatch parses the patch text into line models before they reach the
        // nested adapter.
        lines.insertItems(CommitLinesModel.fromPatch(item.getPatch()));
    }
}
