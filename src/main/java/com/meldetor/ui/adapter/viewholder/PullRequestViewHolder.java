/*
 * Shows one pull request row and opens the pull request's pager on tap, unless the list has its
 * own listener. withRepoName is fixed when the list creates the holder. bind writes the title, a
 * details line built from number, author and age, and the comment count, and loads the avatar only
 * when the layout has one.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.helper.ParseDateFormat;
import com.meldetor.provider.scheme.LinkParserHelper;
import com.meldetor.ui.modules.repos.pull_requests.pull_request.details.PullRequestPagerActivity;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A pull request: title, number, author and age, comment count; lists that span repositories show
 * the repository's name too.
 */
public class PullRequestViewHolder extends BaseViewHolder<PullRequest> {
    @Nullable @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    @BindView(R.id.commentsNo) FontTextView commentsNo;
    @BindView(R.id.title) FontTextView title;
    @BindView(R.id.details) FontTextView details;
    String by;

    /**
     * When true, the details line starts with the repository name derived from the pull request's
     * HTML URL.
     */
    private final boolean withRepoName;

    private PullRequestViewHolder(View view, BaseRecyclerAdapter adapter, boolean withRepoName) {
        super(view, adapter);
        this.withRepoName = withRepoName;
    }

    public static PullRequestViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter, boolean withRepoName) {
        return new PullRequestViewHolder(getView(parent, R.layout.pull_request_row_item), adapter, withRepoName);
    }

    @Override public void bind(PullRequest pullRequest) {
        title.setText(pullRequest.getTitle());
        // A missing author yields an empty login, so the details line still builds and the avatar
        // is skipped.
        String login = pullRequest.getUser() != null ? pullRequest.getUser().getLogin() : "";
        // For number 12 and login dev without the repository name, this gives #12, the by label,
        // dev and the age, separated by spaces.
        details.setText((withRepoName ? IssuesViewHolder.repoName(pullRequest.getHtmlUrl()) + " " : "") + "#" + pullRequest.getNumber()
                + " " + by + " " + login + " " + ParseDateFormat.getTimeAgo(pullRequest.getCreatedAt()));
        commentsNo.setText(String.valueOf(pullRequest.getComments()));
        if (avatarLayout != null && pullRequest.getUser() != null) {
            // The organization flag is always false here, and the enterprise flag comes from the
            // pull request's URL rather than from preferences.
            avatarLayout.setUrl(pullRequest.getUser().getAvatarUrl(), login, false, LinkParserHelper.isEnterprise(pullRequest.getHtmlUrl()));
        }
    }

    /**
     * Opens the pull request, unless the list handles its own taps.
     */
    @Override public void onClick(View v) {
        int position = getAdapterPosition();
        // Falls back to the base handler when there is no adapter, when the list has set a
        // listener, or when the holder is no longer at a position. Otherwise the item is read back
        // from the adapter and cast to PullRequest.
        if (adapter == null || adapter.getListener() != null || position == RecyclerView.NO_POSITION) super.onClick(v);
        else v.getContext().startActivity(PullRequestPagerActivity.createIntent(v.getContext(), (PullRequest) adapter.getItem(position)));
    }
}
