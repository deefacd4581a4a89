/*
 * Shows one issue of a repository: a header filled from the presenter's issue, and a single-page
 * pager holding its timeline. Intents carry the owner login, repository name and issue number.
 * onCreate passes these to the timeline fragment and then to the presenter. The presenter calls
 * onSetupIssue whenever the issue is cached, loaded or changed, and onUpdateTimeline after a state
 * or lock change. Menu titles are recomputed from the presenter on each prepare, so onSetupIssue
 * invalidates the menu to keep them in step; menu choices go straight to the presenter.
 */
package com.meldetor.ui.modules.repos.issues.issue.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.types.IssueState;
import com.meldetor.helper.ParseDateFormat;
import com.meldetor.provider.scheme.LinkParserHelper;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.modules.repos.issues.issue.details.timeline.IssueTimelineFragment;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.ViewPagerView;

import java.util.List;

import butterknife.BindView;

/**
 * An issue: its header, its timeline, pin/unpin, lock/unlock and close/reopen in the menu; the fab
 * writes a comment in the editor. (The header's startGist and forkGist stay hidden: an issue has no
 * star or fork.)
 */
public class IssuePagerActivity extends BaseActivity<IssuePagerMvp.View, IssuePagerPresenter> implements IssuePagerMvp.View {
    private static final String LOGIN = "login";
    private static final String REPO_ID = "repoId";
    private static final String NUMBER = "number";

    @BindView(R.id.date) FontTextView date;
    @BindView(R.id.headerTitle) FontTextView title;
    @BindView(R.id.fab) FloatingActionButton fab;
    @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    @BindView(R.id.pager) ViewPagerView pager;
    @BindView(R.id.detailsIcon) View detailsIcon;
    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.forkGist) ForegroundImageView forkGist;
    @BindView(R.id.startGist) ForegroundImageView startGist;
    @BindView(R.id.size) FontTextView size;

    /**
     * login: the repository owner's login; repoId: the repository's name.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String repoId, @NonNull String login, int issueNumber) {
        // The three extras are read back in onCreate under the same keys.
        return new Intent(context, IssuePagerActivity.class).putExtra(REPO_ID, repoId).putExtra(LOGIN, login).putExtra(NUMBER, issueNumber);
    }

    /**
     * The issue's screen, its repository taken from its web link (http://host/owner/repo/issues/1).
     */
    public static Intent createIntent(@NonNull Context context, @NonNull Issue issue) {
        // Example: a link whose path is /octo/demo/issues/7 gives the segments octo, demo, issues
        // and 7. Segment 1 is therefore the repository name and segment 0 the owner login, while
        // the number comes from the issue itself.
        List<String> segments = Uri.parse(issue.getHtmlUrl()).getPathSegments();
        return createIntent(context, segments.get(1), segments.get(0), issue.getNumber());
    }

    @Override protected int layout() {
        return R.layout.issue_pager_layout;
    }

    @NonNull @Override protected IssuePagerPresenter providePresenter() {
        return new IssuePagerPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String login = getIntent().getStringExtra(LOGIN);
        String repoId = getIntent().getStringExtra(REPO_ID);
        // A missing number reads as 0.
        int number = getIntent().getIntExtra(NUMBER, 0);
        setTitle(login + "/" + repoId + " #" + number);
        // The adapter always has exactly one page, and getItem builds its timeline from the same
        // login, repository and number.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override public Fragment getItem(int position) {
                return IssueTimelineFragment.newInstance(login, repoId, number);
            }

            @Override public int getCount() {
                return 1;
            }

            @Override public CharSequence getPageTitle(int position) {
                return getString(R.string.details);
            }
        });
        tabs.setupWithViewPager(pager);
        // Until the pager has added the timeline fragment, timeline() returns null and the fab
        // does nothing.
        fab.setOnClickListener(view -> {
            IssueTimelineFragment timeline = timeline();
            if (timeline != null) timeline.onAddComment();
        });
        // The presenter is started last, once the views its callbacks update are in place.
        presenter.onActivityCreated(login, repoId, number);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.issue_menu, menu);
        return true;
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        Issue issue = presenter.getIssue();
        // Before the issue is known, isPinned is false and the lock and close items keep their
        // lock and close titles.
        menu.findItem(R.id.pinUnpin).setTitle(presenter.isPinned() ? R.string.unpin : R.string.pin);
        menu.findItem(R.id.lockIssue).setTitle(issue != null && issue.isLocked() ? R.string.unlock_issue : R.string.lock_issue);
        menu.findItem(R.id.closeIssue).setTitle(issue != null && issue.getState() == IssueState.closed ? R.string.reopen_issue : R.string.close_issue);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item falls through to return true below; any other item goes to the base
        // class.
        if (item.getItemId() == R.id.pinUnpin) presenter.onPinUnpin();
        else if (item.getItemId() == R.id.lockIssue) presenter.onLockUnlock();
        else if (item.getItemId() == R.id.closeIssue) presenter.onCloseReopen();
        else return super.onOptionsItemSelected(item);
        return true;
    }

    void onTitleClick() {
        Issue issue = presenter.getIssue();
        if (issue != null) new AlertDialog.Builder(this).setMessage(issue.getTitle()).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override public void onSetupIssue() {
        Issue issue = presenter.getIssue();
        if (issue == null) return;
        title.setText(issue.getTitle());
        date.setText(ParseDateFormat.getTimeAgo(issue.getCreatedAt()));
        size.setText(getString(R.string.issue_number_state, issue.getNumber(), issue.getState()));
        // A missing author leaves both the avatar url and the login null for the avatar layout.
        String login = issue.getUser() != null ? issue.getUser().getLogin() : null;
        avatarLayout.setUrl(issue.getUser() != null ? issue.getUser().getAvatarUrl() : null, login, false,
                LinkParserHelper.isEnterprise(issue.getHtmlUrl()));
        // Makes onPrepareOptionsMenu run again, so the pin, lock and close titles match the new
        // issue.
        invalidateOptionsMenu();
    }

    @Override public void onUpdateTimeline() {
        IssueTimelineFragment timeline = timeline();
        // After a lock or state change the timeline reloads to show the new events.
        if (timeline != null) timeline.onRefresh();
    }

    @Nullable private IssueTimelineFragment timeline() {
        // Returns the first timeline fragment the activity's manager holds, or null when none has
        // been added yet.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IssueTimelineFragment) return (IssueTimelineFragment) fragment;
        }
        return null;
    }
}
