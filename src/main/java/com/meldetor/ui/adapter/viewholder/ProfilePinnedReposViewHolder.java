/*
 * Shows a pinned repository from a user's profile and opens it in the repository pager when
 * tapped. bind does all the work: it rebuilds the tap listener for the current item, then writes
 * owner/name and four counts through formatted string resources.
 */
package com.meldetor.ui.adapter.viewholder;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.ProfilePinnedRepoModel;
import com.meldetor.ui.modules.repos.RepoPagerActivity;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A repository the user shows on the profile: name, language and its counts.
 */
public class ProfilePinnedReposViewHolder extends BaseViewHolder<ProfilePinnedRepoModel> {
    @BindView(R.id.title) FontTextView title;
    @BindView(R.id.language) FontTextView language;
    @BindView(R.id.stars) FontTextView stars;
    @BindView(R.id.forks) FontTextView forks;
    @BindView(R.id.issues) FontTextView issues;
    @BindView(R.id.pullRequests) FontTextView pullRequest;

    private ProfilePinnedReposViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter) {
        super(getView(parent, R.layout.profile_pinned_repo_row_item), adapter);
    }

    public static ProfilePinnedReposViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new ProfilePinnedReposViewHolder(parent, adapter);
    }

    @Override public void bind(ProfilePinnedRepoModel repo) {
        // Set on every bind because the lambda captures this item; without that, a recycled row
        // would open the repository it showed before.
        itemView.setOnClickListener(v -> v.getContext().startActivity(
                RepoPagerActivity.createIntent(v.getContext(), repo.getName(), repo.getOwner())));
        Resources res = itemView.getResources();
        // The title is built locally, e.g. owner dev and name app give dev/app.
        title.setText(repo.getOwner() + "/" + repo.getName());
        language.setText(repo.getLanguage());
        // Each count is formatted into its own resource string, e.g. stars_count with 12 for a
        // repository with 12 stars.
        stars.setText(res.getString(R.string.stars_count, repo.getStars()));
        forks.setText(res.getString(R.string.forks_count, repo.getForks()));
        issues.setText(res.getString(R.string.issues_count, repo.getIssues()));
        pullRequest.setText(res.getString(R.string.pull_requests_count, repo.getPullRequests()));
    }
}
