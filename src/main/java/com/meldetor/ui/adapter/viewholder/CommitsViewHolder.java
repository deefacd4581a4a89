/*
 * Builds a commit row from a Commit, falling back at each step when data is missing. The avatar
 * and login come from the linked account. The title is the message's first line or the SHA. The
 * details line is built from a name and a relative date, and the comment count comes from the git
 * data.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.GitCommitModel;
import com.meldetor.data.dao.model.Commit;
import com.meldetor.helper.ParseDateFormat;
import com.meldetor.helper.PrefGetter;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A commit: its author's avatar, its message's first line, who committed it and when, its
 * comment count.
 */
public class CommitsViewHolder extends BaseViewHolder<Commit> {
    @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    @BindView(R.id.title) FontTextView title;
    @BindView(R.id.details) FontTextView details;
    @BindView(R.id.commentsNo) FontTextView commentsNo;

    private CommitsViewHolder(View view, BaseRecyclerAdapter adapter) {
        super(view, adapter);
    }

    public static CommitsViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new CommitsViewHolder(getView(parent, R.layout.commits_row_item), adapter);
    }

    @Override public void bind(Commit item) {
        String login = item.getAuthor() != null ? item.getAuthor().getLogin() : null;
        avatarLayout.setUrl(item.getAuthor() != null ? item.getAuthor().getAvatarUrl() : null, login, false, PrefGetter.isEnterprise());
        GitCommitModel git = item.getGitCommit();
        // Without git commit data the title is the SHA; with it, the title is only the first
        // message line, taken through firstLine.
        title.setText(git != null ? firstLine(git.getMessage()) : item.getSha());
        // Prefers the account login, then the git author's name, then an empty string. For
        // example, no linked account but a git author named "dev" gives "dev".
        String name = login != null ? login : git != null && git.getAuthor() != null ? git.getAuthor().getName() : "";
        details.setText(itemView.getContext().getString(R.string.commit_details, name,
                ParseDateFormat.getTimeAgo(git != null && git.getAuthor() != null ? git.getAuthor().getDate() : null)));
        // Shows 0 when there is no git commit data.
        commentsNo.setText(String.valueOf(git != null ? git.getCommentCount() : 0));
    }

    /**
     * Splits at most once on "\n", so "Fix bug\n\nDetails" returns "Fix bug". A null message gives
     * an empty string, and a message without a newline comes back whole.
     */
    public static String firstLine(String message) {
        return message == null ? "" : message.split("\n", 2)[0];
    }
}
