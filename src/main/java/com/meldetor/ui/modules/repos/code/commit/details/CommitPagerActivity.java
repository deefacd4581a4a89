/*
 * Opens from an intent carrying repo id, login and sha, starts the presenter's load, and renders
 * whatever commit the presenter holds each time onSetup is called. That can happen once for a
 * cached commit and again when the server answers. onSetup fills the header, hands the file list
 * to CommitFilesFragment under the sha, and builds the two-page pager only on its first call.
 * Later calls tell any files fragment already added to show the files again. The fab moves to the
 * comments page and asks the comments fragment to start a new comment.
 */
package com.meldetor.ui.modules.repos.code.commit.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.CommitFileListModel;
import com.meldetor.data.dao.CommitFileModel;
import com.meldetor.data.dao.GitCommitModel;
import com.meldetor.data.dao.model.Commit;
import com.meldetor.helper.ParseDateFormat;
import com.meldetor.helper.PrefGetter;
import com.meldetor.ui.adapter.viewholder.CommitsViewHolder;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.modules.repos.code.commit.details.comments.CommitCommentsFragment;
import com.meldetor.ui.modules.repos.code.commit.details.files.CommitFilesFragment;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ViewPagerView;

import butterknife.BindView;

/**
 * A commit: its header (message, author, date, file count, added, deleted and changed lines), its
 * files and its comments; the fab writes a comment.
 */
public class CommitPagerActivity extends BaseActivity<CommitPagerMvp.View, CommitPagerPresenter> implements CommitPagerMvp.View {
    /**
     * These extra keys are written in createIntent and read back in onCreate and setupPager.
     */
    private static final String ID = "id";
    private static final String LOGIN = "login";
    private static final String SHA = "sha";

    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.deletion) FontTextView deletion;
    @BindView(R.id.coordinatorLayout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.size) FontTextView size;
    @BindView(R.id.headerTitle) FontTextView title;
    @BindView(R.id.pager) ViewPagerView pager;
    @BindView(R.id.detailsIcon) View detailsIcon;
    @BindView(R.id.addition) FontTextView addition;
    @BindView(R.id.changes) FontTextView changes;
    @BindView(R.id.date) FontTextView date;
    @BindView(R.id.fab) FloatingActionButton fab;
    @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;

    public static Intent createIntent(@NonNull Context context, @NonNull String repoId, @NonNull String login, @NonNull String sha) {
        return new Intent(context, CommitPagerActivity.class).putExtra(ID, repoId).putExtra(LOGIN, login).putExtra(SHA, sha);
    }

    @Override protected int layout() {
        return R.layout.commit_pager_layout;
    }

    @NonNull @Override protected CommitPagerPresenter providePresenter() {
        return new CommitPagerPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String sha = getIntent().getStringExtra(SHA);
        // At most the first seven characters are shown: a long sha is cut to 7, and a shorter one
        // is kept whole.
        setTitle(getString(R.string.commit) + " " + sha.substring(0, Math.min(7, sha.length())));
        fab.setOnClickListener(view -> {
            // Page 1 is the comments page built in setupPager.
            pager.setCurrentItem(1);
            // The request reaches only comments fragments already added to the manager; if none
            // has been created yet, nothing is started.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CommitCommentsFragment) ((CommitCommentsFragment) fragment).onAddComment();
            }
        });
        // Loading starts only after the title and the fab listener are set up.
        presenter.onActivityCreated(getIntent().getStringExtra(ID), getIntent().getStringExtra(LOGIN), sha);
    }

    @Override public void onSetup() {
        Commit commit = presenter.getCommit();
        // With no commit yet, cached or loaded, the header is left as it is.
        if (commit == null) return;
        GitCommitModel git = commit.getGitCommit();
        // A commit with no linked author account gives a null login and a null avatar url.
        String login = commit.getAuthor() != null ? commit.getAuthor().getLogin() : null;
        avatarLayout.setUrl(commit.getAuthor() != null ? commit.getAuthor().getAvatarUrl() : null, login, false, PrefGetter.isEnterprise());
        // The title falls back to the sha when the commit has no git data.
        title.setText(git != null ? CommitsViewHolder.firstLine(git.getMessage()) : commit.getSha());
        date.setText(ParseDateFormat.getTimeAgo(git != null && git.getAuthor() != null ? git.getAuthor().getDate() : null));
        // Missing files count as an empty list, so the header shows zero files and zero lines.
        CommitFileListModel files = commit.getFiles() != null ? commit.getFiles() : new CommitFileListModel();
        int added = 0;
        int deleted = 0;
        int changed = 0;
        // Totals run over all files: files with 3 and 5 additions give added 8, and deletions and
        // changes are summed the same way.
        for (CommitFileModel file : files) {
            added += file.getAdditions();
            deleted += file.getDeletions();
            changed += file.getChanges();
        }
        size.setText(getString(R.string.files_count, files.size()));
        addition.setText(getString(R.string.line_added, added));
        deletion.setText(getString(R.string.line_deleted, deleted));
        changes.setText(getString(R.string.name_count, getString(R.string.changes), changed));
        // The files are stored under the sha before the pager exists, ahead of the files fragment
        // that setupPager creates.
        CommitFilesFragment.putFiles(commit.getSha(), files);
        // The adapter is set only once, so on a later call the pager keeps its fragments.
        if (pager.getAdapter() == null) setupPager(commit.getSha());
        // Files fragments that already exist are told to show the files again, since the list can
        // differ between the cached and the loaded commit.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommitFilesFragment) ((CommitFilesFragment) fragment).onShowFiles();
        }
    }

    void onTitleClick() {
        Commit commit = presenter.getCommit();
        // The dialog needs git data for the message; without it the tap does nothing.
        if (commit == null || commit.getGitCommit() == null) return;
        new AlertDialog.Builder(this).setTitle(title.getText())
                .setMessage(commit.getGitCommit().getMessage())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void setupPager(@NonNull String sha) {
        // Titles are indexed by page position, 0 for files and 1 for comments, and the fab's
        // setCurrentItem(1) relies on this order.
        int[] titles = {R.string.files, R.string.comments};
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override public Fragment getItem(int position) {
                // Repo id and login are read from the intent at the moment a page is made.
                return position == 0 ? CommitFilesFragment.newInstance(sha)
                        : CommitCommentsFragment.newInstance(getIntent().getStringExtra(ID), getIntent().getStringExtra(LOGIN), sha);
            }

            @Override public int getCount() {
                return titles.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        tabs.setupWithViewPager(pager);
    }
}
