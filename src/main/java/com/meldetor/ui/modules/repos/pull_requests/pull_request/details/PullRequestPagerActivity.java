/*
 * Shows one pull request: a header filled from the presenter's PullRequest, a two-tab pager with
 * the timeline and files pages, and a menu that follows the loaded state. onCreate reads the
 * repository id, owner login and number from the intent, gives the same extras to both pages and
 * hands them to the presenter. The presenter then reports back through onSetupDetails, onMerged,
 * onStateChanged, onSetReviewComments and onReviewSubmitted. Any state change sets RESULT_OK, and
 * the saved flags restore that result when the screen is recreated.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.details;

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
import android.support.v7.widget.CardView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evernote.android.state.State;
import com.meldetor.R;
import com.meldetor.data.dao.CommentRequestModel;
import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.data.dao.types.IssueState;
import com.meldetor.helper.InputHelper;
import com.meldetor.helper.ParseDateFormat;
import com.meldetor.provider.scheme.LinkParserHelper;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.repos.pull_requests.pull_request.details.files.PullRequestFilesFragment;
import com.meldetor.ui.modules.repos.pull_requests.pull_request.details.timeline.timeline.PullRequestTimelineFragment;
import com.meldetor.ui.modules.repos.pull_requests.pull_request.merge.MergePullRequestDialogFragment;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.ViewPagerView;

import java.util.List;

import butterknife.BindView;

/**
 * A pull request: header, pages, merge, close/reopen and pin in the menu, the fab's new comment, and
 * the pending review's card (other screens add its line comments with onAddReviewComment).
 */
public class PullRequestPagerActivity extends BaseActivity<PullRequestPagerMvp.View, PullRequestPagerPresenter>
        implements PullRequestPagerMvp.View, MergePullRequestDialogFragment.Host {
    /**
     * Also read as "number" by the files page, because every page gets the intent extras as its
     * arguments.
     */
    private static final String EXTRA_NUMBER = "number";
    /**
     * onSubmitReviews indexes this by the chosen row, so the order must match the items of
     * R.array.review_events.
     */
    private static final String[] REVIEW_EVENTS = {"COMMENT", "APPROVE", "REQUEST_CHANGES"};
    /**
     * The pages' titles and fragments (given the screen's extras).
     */
    private static final int[] TITLES = {R.string.timeline, R.string.files};
    /**
     * Must line up index by index with TITLES: getCount uses this length and getPageTitle indexes
     * TITLES by the same position.
     */
    private static final Class<?>[] PAGES = {PullRequestTimelineFragment.class, PullRequestFilesFragment.class};

    @BindView(R.id.date) FontTextView date;
    @BindView(R.id.detailsIcon) View detailsIcon;
    /**
     * Visible only while the pending review has line comments.
     */
    @BindView(R.id.prReviewHolder) CardView prReviewHolder;
    @BindView(R.id.startGist) ForegroundImageView startGist;
    @BindView(R.id.headerTitle) FontTextView title;
    @BindView(R.id.forkGist) ForegroundImageView forkGist;
    @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    @BindView(R.id.size) FontTextView size;
    @BindView(R.id.fab) FloatingActionButton fab;
    @BindView(R.id.reviewsCount) FontTextView reviewsCount;
    @BindView(R.id.pager) ViewPagerView pager;
    @BindView(R.id.tabs) TabLayout tabs;

    /**
     * This screen closed (merged) or reopened the pull request: the result is OK, so the list reloads.
     */
    @State boolean isClosed;
    /**
     * Set together with isClosed by onStateChanged, always to the opposite value.
     */
    @State boolean isOpened;

    /**
     * These extras become both pages' arguments, so the keys must stay in step with what the
     * fragments read.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String repoId, @NonNull String login, int number) {
        return new Intent(context, PullRequestPagerActivity.class)
                .putExtra(RepoPagerMvp.EXTRA_ID, repoId)
                .putExtra(RepoPagerMvp.EXTRA_LOGIN, login)
                .putExtra(EXTRA_NUMBER, number);
    }

    /**
     * The pull request's screen, its repository taken from its web link (http://host/owner/repo/pull/1).
     */
    public static Intent createIntent(@NonNull Context context, @NonNull PullRequest pullRequest) {
        // For "/owner/repo/pull/1" the segments are owner, repo, pull, 1, so index 1 is the
        // repository id and index 0 the login.
        List<String> segments = Uri.parse(pullRequest.getHtmlUrl()).getPathSegments();
        return createIntent(context, segments.get(1), segments.get(0), pullRequest.getNumber());
    }

    @Override protected int layout() {
        return R.layout.pull_request_pager_layout;
    }

    @NonNull @Override protected PullRequestPagerPresenter providePresenter() {
        return new PullRequestPagerPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen with either saved flag set sets the result again, so the list behind
        // it still reloads.
        if (isClosed || isOpened) setResult(RESULT_OK);
        // A missing number reads as 0.
        int number = getIntent().getIntExtra(EXTRA_NUMBER, 0);
        setTitle("#" + number);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override public Fragment getItem(int position) {
                // Each page gets the whole intent extras as its arguments: repository id, login
                // and number.
                return Fragment.instantiate(PullRequestPagerActivity.this, PAGES[position].getName(), getIntent().getExtras());
            }

            @Override public int getCount() {
                return PAGES.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        tabs.setupWithViewPager(pager);
        fab.setOnClickListener(view -> {
            // Forwards the new comment to any attached timeline page. If that page has not been
            // created yet, nothing happens.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PullRequestTimelineFragment) ((PullRequestTimelineFragment) fragment).onAddComment();
            }
        });
        // Called after the pager and fab exist, because the presenter may call onSetupDetails
        // right away from its stored copy.
        presenter.onActivityCreated(getIntent().getStringExtra(RepoPagerMvp.EXTRA_ID), getIntent().getStringExtra(RepoPagerMvp.EXTRA_LOGIN), number);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pull_request_menu, menu);
        return true;
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        PullRequest pull = presenter.getPullRequest();
        // Merge is offered only for a loaded, open, unmerged pull request in a repository whose
        // owner is the signed-in user.
        menu.findItem(R.id.merge).setVisible(pull != null && pull.getState() == IssueState.open && !pull.isMerged() && presenter.isOwner());
        // Close/reopen is hidden once merged, and its title flips to reopen while the pull request
        // is closed.
        menu.findItem(R.id.closeIssue).setVisible(pull != null && !pull.isMerged())
                .setTitle(pull != null && pull.getState() == IssueState.closed ? R.string.reopen_issue : R.string.close_issue);
        menu.findItem(R.id.pinUnpin).setVisible(pull != null).setTitle(presenter.isPinned() ? R.string.unpin : R.string.pin);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        PullRequest pull = presenter.getPullRequest();
        // Merge needs the title for the dialog, so it is skipped before loading. The other two
        // items rely on the presenter's own null checks.
        if (item.getItemId() == R.id.merge && pull != null) {
            MergePullRequestDialogFragment.newInstance(pull.getTitle()).show(getSupportFragmentManager(), "MergePullRequestDialogFragment");
            return true;
        } else if (item.getItemId() == R.id.closeIssue) {
            presenter.onCloseReopen();
            return true;
        } else if (item.getItemId() == R.id.pinUnpin) {
            presenter.onPinUnpin();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called back by the merge dialog with the user's commit title and merge method.
     */
    @Override public void onMerge(@NonNull String commitTitle, @NonNull String mergeMethod) {
        presenter.onMerge(commitTitle, mergeMethod);
    }

    /**
     * Entry point for screens that build the line comment themselves; the presenter only stores it
     * until the review is sent.
     */
    public void onAddReviewComment(@NonNull CommentRequestModel comment) {
        presenter.onAddReviewComment(comment);
    }

    /**
     * Asks for a line comment on the file (path) at that diff position, for the pending review.
     */
    public void onAddReviewComment(@NonNull String path, int position) {
        EditText body = new EditText(this);
        new AlertDialog.Builder(this).setTitle(path).setView(body).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // An empty body closes the dialog without adding a comment.
                    if (InputHelper.isEmpty(body)) return;
                    CommentRequestModel comment = new CommentRequestModel();
                    comment.setBody(body.getText().toString());
                    comment.setPath(path);
                    comment.setPosition(position);
                    // Goes through the overload above, so both routes end in the presenter's same
                    // list.
                    onAddReviewComment(comment);
                }).show();
    }

    void onTitleClick() {
        PullRequest pull = presenter.getPullRequest();
        // Nothing to show until the pull request is loaded or restored from the cache.
        if (pull == null) return;
        new AlertDialog.Builder(this).setTitle(pull.getTitle())
                .setMessage(InputHelper.isEmpty(pull.getBody()) ? getString(R.string.no_data) : pull.getBody())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    void onSubmitReviews(View view) {
        new AlertDialog.Builder(this).setTitle(R.string.submit_review)
                .setItems(R.array.review_events, (dialog, which) -> presenter.onSubmitReview(REVIEW_EVENTS[which]))
                .show();
    }

    void onCancelReviews(View view) {
        presenter.onCancelReview();
    }

    /**
     * Returns quietly until a pull request is known. Otherwise it repaints the header and rebuilds
     * the menu.
     */
    @Override public void onSetupDetails() {
        PullRequest pull = presenter.getPullRequest();
        if (pull == null) return;
        title.setText(pull.getTitle());
        // With no user, the author is empty and no avatar URL is set.
        String author = pull.getUser() != null ? pull.getUser().getLogin() : "";
        avatarLayout.setUrl(pull.getUser() != null ? pull.getUser().getAvatarUrl() : null, author, false, LinkParserHelper.isEnterprise(pull.getHtmlUrl()));
        date.setText("#" + pull.getNumber() + " " + getString(R.string.by) + " " + author + " " + ParseDateFormat.getTimeAgo(pull.getCreatedAt()));
        // isMerged is checked before the state, so a merged pull request always reads as merged.
        size.setText(getString(R.string.pull_request_state,
                getString(pull.isMerged() ? R.string.merged : pull.getState() == IssueState.open ? R.string.opened : R.string.closed),
                pull.getBase() != null ? pull.getBase().getLabel() : "", pull.getHead() != null ? pull.getHead().getLabel() : ""));
        // Re-runs onPrepareOptionsMenu so merge, close/reopen and pin follow the new state.
        invalidateOptionsMenu();
    }

    @Override public void onMerged(@NonNull String message) {
        // A merge counts as a close for the result handed back.
        onStateChanged(true);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override public void onStateChanged(boolean closed) {
        isClosed = closed;
        isOpened = !closed;
        // Sets RESULT_OK whether the pull request was closed or reopened.
        setResult(RESULT_OK);
    }

    @Override public void onSetReviewComments(int count) {
        reviewsCount.setText(getString(R.string.pending_review_comments, count));
        prReviewHolder.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override public void onReviewSubmitted() {
        Toast.makeText(this, R.string.review_submitted, Toast.LENGTH_LONG).show();
        // Reloads the timeline so the submitted review shows there.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PullRequestTimelineFragment) ((PullRequestTimelineFragment) fragment).onRefresh();
        }
    }
}
