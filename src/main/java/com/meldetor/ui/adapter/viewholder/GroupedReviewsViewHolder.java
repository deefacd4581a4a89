/*
 * Shows a group of review comments at one diff position and nests a ReviewCommentsAdapter inside
 * the row. The constructor creates that inner adapter once per holder. It relays the inner
 * adapter's item clicks into this holder's own click handling after tagging the comment id, so the
 * outer adapter's listener sees them as clicks on this row. bind fills the header from the group's
 * first comment and passes the comments to the inner list. onToggle expands or folds the group
 * based on whether the inner list is currently visible.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meldetor.R;
import com.meldetor.data.dao.GroupedReviewModel;
import com.meldetor.data.dao.ReviewCommentModel;
import com.meldetor.data.dao.TimelineModel;
import com.meldetor.ui.adapter.ReviewCommentsAdapter;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * Review comments on one place of a file: the path, the diff hunk and the comments; the toggles
 * fold them. The add button and a comment's views reach the adapter's listener with the group, the
 * comment's id tagged (key R.id.comment) on the view.
 */
public class GroupedReviewsViewHolder extends BaseViewHolder<TimelineModel> {
    @BindView(R.id.toggleHolder) LinearLayout toggleHolder;
    @BindView(R.id.minimized) View minimized;
    @BindView(R.id.name) FontTextView name;
    @BindView(R.id.addCommentPreview) View addCommentPreview;
    @BindView(R.id.stateImage) ForegroundImageView stateImage;
    @BindView(R.id.patch) FontTextView patch;
    @BindView(R.id.bottomToggle) View bottomToggle;
    @BindView(R.id.nestedRecyclerView) DynamicRecyclerView nestedRecyclerView;
    @BindView(R.id.toggle) ForegroundImageView toggle;
    /**
     * Owned by this holder, reused across binds, and set as the adapter of the nested list.
     */
    private final ReviewCommentsAdapter comments;

    private GroupedReviewsViewHolder(View view, BaseRecyclerAdapter adapter, String repoOwner, @Nullable String me) {
        super(view, adapter);
        // Starts with an empty list; the rows arrive through bind.
        comments = new ReviewCommentsAdapter(new ArrayList<>(), repoOwner, me);
        comments.setListener(new OnItemClickListener<ReviewCommentModel>() {
            @Override public void onItemClick(int position, View v, ReviewCommentModel item) {
                // The comment's id is stored under the R.id.comment key before forwarding, so the
                // outer listener can tell from the view alone which comment was used.
                v.setTag(R.id.comment, item.getId());
                GroupedReviewsViewHolder.this.onClick(v);
            }

            @Override public void onItemLongClick(int position, View v, ReviewCommentModel item) {
                v.setTag(R.id.comment, item.getId());
                GroupedReviewsViewHolder.this.onLongClick(v);
            }
        });
        nestedRecyclerView.setAdapter(comments);
        addCommentPreview.setOnClickListener(this);
        // All four views run the same toggle.
        for (View toggler : new View[] {toggleHolder, toggle, bottomToggle, minimized}) toggler.setOnClickListener(v -> onToggle());
    }

    public static GroupedReviewsViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter, String repoOwner, @Nullable String me) {
        return new GroupedReviewsViewHolder(getView(parent, R.layout.grouped_review_row_item), adapter, repoOwner, me);
    }

    @Override public void bind(TimelineModel item) {
        GroupedReviewModel group = item.getGroup();
        // The path and hunk come from the group's first comment, taking the rest of the group to
        // share that location.
        name.setText(group.getFirst().getPath());
        patch.setText(group.getFirst().getDiffHunk());
        // Fills the reused inner adapter with this group's comments.
        comments.insertItems(group.getComments());
    }

    private void onToggle() {
        // The nested list's visibility serves as the state. If the list is showing, the group
        // folds, and otherwise it expands.
        boolean show = nestedRecyclerView.getVisibility() != View.VISIBLE;
        for (View view : new View[] {patch, nestedRecyclerView, bottomToggle, addCommentPreview}) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        // When expanded, the patch, comments, bottom toggle and add button are shown and the
        // minimized view is hidden; when folded, it is the reverse.
        minimized.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
