/*
 * Shows a pull request review taken from a timeline item. bind loads the reviewer's avatar, always
 * uses the eye icon and builds one state sentence from the review_state resource. It renders the
 * body as markdown and hides it when empty.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.ReviewModel;
import com.meldetor.data.dao.TimelineModel;
import com.meldetor.helper.InputHelper;
import com.meldetor.helper.ParseDateFormat;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.markdown.MarkDownProvider;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A review of a pull request: who reviewed, its state and when, and its body when it has one.
 */
public class ReviewsViewHolder extends BaseViewHolder<TimelineModel> {
    @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    @BindView(R.id.stateImage) ForegroundImageView stateImage;
    @BindView(R.id.body) FontTextView body;
    @BindView(R.id.stateText) FontTextView stateText;

    private ReviewsViewHolder(View view, BaseRecyclerAdapter adapter) {
        super(view, adapter);
    }

    public static ReviewsViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new ReviewsViewHolder(getView(parent, R.layout.review_timeline_row_item), adapter);
    }

    @Override public void bind(TimelineModel item) {
        ReviewModel review = item.getReview();
        // With no reviewer, the login is empty and the avatar gets a null URL, so the row still
        // binds.
        String login = review.getUser() != null ? review.getUser().getLogin() : "";
        avatarLayout.setUrl(review.getUser() != null ? review.getUser().getAvatarUrl() : null, login, false, PrefGetter.isEnterprise());
        stateImage.setImageResource(R.drawable.ic_eye);
        // The state is lower-cased with underscores turned to spaces, e.g. CHANGES_REQUESTED
        // becomes changes requested, then formatted together with the login and the submission
        // age.
        stateText.setText(itemView.getContext().getString(R.string.review_state, login,
                review.getState().toLowerCase().replace('_', ' '), ParseDateFormat.getTimeAgo(review.getSubmittedAt())));
        // The markdown is still set when the body is empty, so a recycled row drops the previous
        // review's body even while the view is hidden.
        body.setVisibility(InputHelper.isEmpty(review.getBody()) ? View.GONE : View.VISIBLE);
        MarkDownProvider.setMdText(body, review.getBody());
    }
}
