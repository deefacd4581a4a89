/*
 * Binds an issue row and takes over the tap and long-press handling when the adapter has no item
 * listener. With a listener, both events go to the base class. Without one, a tap opens the
 * issue's pager screen and a long press shows a popup fragment for the issue in the hosting
 * activity. withRepoName is fixed at creation and adds the owner/repo pair, which repoName derives
 * from the issue's web URL, to the front of the detail line.
 */
package com.meldetor.ui.adapter.viewholder;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.types.IssueState;
import com.meldetor.helper.ParseDateFormat;
import com.meldetor.provider.scheme.LinkParserHelper;
import com.meldetor.ui.modules.repos.extras.popup.IssuePopupFragment;
import com.meldetor.ui.modules.repos.issues.issue.details.IssuePagerActivity;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.BindView;

/**
 * An issue: open or closed, title, number, author and age, comment count; lists that span
 * repositories show the repository's name too. A long press opens the issue's quick comment popup.
 */
public class IssuesViewHolder extends BaseViewHolder<Issue> {
    @BindView(R.id.issue_state) AppCompatImageView issueState;
    @BindView(R.id.commentsNo) FontTextView commentsNo;
    @BindView(R.id.title) FontTextView title;
    @Nullable @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    @BindView(R.id.details) FontTextView details;
    String by;

    /**
     * Fixed per holder at creation; lists drawn from several repositories pass true.
     */
    private final boolean withRepoName;

    private IssuesViewHolder(View view, BaseRecyclerAdapter adapter, boolean withRepoName) {
        super(view, adapter);
        this.withRepoName = withRepoName;
    }

    public static IssuesViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter, boolean withRepoName) {
        return new IssuesViewHolder(getView(parent, R.layout.issue_row_item), adapter, withRepoName);
    }

    @Override public void bind(Issue issue) {
        title.setText(issue.getTitle());
        // Any state other than closed, null included, shows the open icon.
        issueState.setImageResource(issue.getState() == IssueState.closed ? R.drawable.ic_issue_closed : R.drawable.ic_issue_opened);
        String login = issue.getUser() != null ? issue.getUser().getLogin() : "";
        details.setText((withRepoName ? repoName(issue.getHtmlUrl()) + " " : "") + "#" + issue.getNumber() + " " + by + " " + login
                + " " + ParseDateFormat.getTimeAgo(issue.getCreatedAt()));
        commentsNo.setText(String.valueOf(issue.getComments()));
        // Skipped when the layout has no avatar view or the issue has no author.
        if (avatarLayout != null && issue.getUser() != null) {
            avatarLayout.setUrl(issue.getUser().getAvatarUrl(), login, false, LinkParserHelper.isEnterprise(issue.getHtmlUrl()));
        }
    }

    /**
     * Opens the issue, unless the list handles its own taps.
     */
    @Override public void onClick(View v) {
        // Read once, so the check and the lookup use the same position.
        int position = getAdapterPosition();
        // The base handler runs when there is no adapter, when the list has its own listener, or
        // when the holder is not bound to a position. Only in the remaining case is the issue
        // opened here.
        if (adapter == null || adapter.getListener() != null || position == RecyclerView.NO_POSITION) {
            super.onClick(v);
            return;
        }
        v.getContext().startActivity(IssuePagerActivity.createIntent(v.getContext(), (Issue) adapter.getItem(position)));
    }

    /**
     * Opens the quick comment, unless the list handles its own long presses.
     */
    @Override public boolean onLongClick(View v) {
        if (adapter != null && adapter.getListener() != null) return super.onLongClick(v);
        Context context = v.getContext();
        // The view's context may be a wrapper such as a themed context. Base contexts are
        // unwrapped until a FragmentActivity appears or no wrapper is left, because the fragment
        // manager comes from the activity.
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        int position = getAdapterPosition();
        // Returns false, leaving the long press unconsumed, when no activity or bound position is
        // found.
        if (adapter == null || position == RecyclerView.NO_POSITION || !(context instanceof FragmentActivity)) return false;
        // The popup is shown under a fixed tag in the activity's support fragment manager.
        IssuePopupFragment.newInstance((Issue) adapter.getItem(position))
                .show(((FragmentActivity) context).getSupportFragmentManager(), "issuePopup");
        return true;
    }

    /**
     * "owner/repo" from a web link such as http://host/owner/repo/issues/1.
     */
    static String repoName(@Nullable String htmlUrl) {
        List<String> segments = htmlUrl != null ? Uri.parse(htmlUrl).getPathSegments() : null;
        return segments != null && segments.size() >= 2 ? segments.get(0) + "/" + segments.get(1) : "";
    }
}
