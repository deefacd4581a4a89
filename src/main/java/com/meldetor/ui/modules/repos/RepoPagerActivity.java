/*
 * Hosts one repository. The header shows the data the presenter loaded and reflects its star,
 * watch, fork and pin state. The bottom navigation swaps tab fragments kept in the fragment
 * manager under the tags tab0 to tab3; each is created once with the repository name and owner
 * login, then hidden and shown rather than replaced. Header taps go to the presenter or open other
 * screens, and issue actions reach the issues tab fragment by its tag.
 */
package com.meldetor.ui.modules.repos;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.meldetor.R;
import com.meldetor.data.dao.LicenseModel;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.data.dao.model.User;
import com.meldetor.helper.InputHelper;
import com.meldetor.provider.scheme.LinkParserHelper;
import com.meldetor.ui.adapter.TopicsAdapter;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.modules.editor.EditorActivity;
import com.meldetor.ui.modules.filter.issues.FilterIssuesActivity;
import com.meldetor.ui.modules.repos.code.RepoCodePagerFragment;
import com.meldetor.ui.modules.repos.extras.license.RepoLicenseBottomSheet;
import com.meldetor.ui.modules.repos.issues.RepoIssuesPagerFragment;
import com.meldetor.ui.modules.repos.projects.ProjectsPagerFragment;
import com.meldetor.ui.modules.repos.pull_requests.RepoPullRequestPagerFragment;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;

import java.util.ArrayList;
import java.util.Date;

import butterknife.BindView;
import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

/**
 * A repository: its header with star, watch, fork, pin, wiki, license and releases, and the bottom
 * navigation between code, issues, pull requests and projects.
 */
public class RepoPagerActivity extends BaseActivity<RepoPagerMvp.View, RepoPagerPresenter>
        implements RepoPagerMvp.View, RepoPagerMvp.TabsBadgeListener {
    /**
     * Extra holding the tab to open first, one of the RepoPagerMvp tab indexes.
     */
    private static final String EXTRA_TYPE = "navTyp";
    /**
     * Request code for the new-issue editor, checked in onActivityResult.
     */
    private static final int NEW_ISSUE = 1;
    /**
     * The screen of each bottom navigation tab, in menu order; a tab with no screen (null) stays
     * disabled.
     */
    private static final Class<?>[] TABS = {RepoCodePagerFragment.class, RepoIssuesPagerFragment.class, RepoPullRequestPagerFragment.class,
            ProjectsPagerFragment.class};

    @BindView(R.id.starRepoLayout) View starRepoLayout;
    @BindView(R.id.starRepo) FontTextView starRepo;
    @BindView(R.id.date) FontTextView date;
    @BindView(R.id.forkRepoImage) ForegroundImageView forkRepoImage;
    @BindView(R.id.language) FontTextView language;
    @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    @BindView(R.id.forkRepo) FontTextView forkRepo;
    @BindView(R.id.filterLayout) View filterLayout;
    @BindView(R.id.pinLayout) View pinLayout;
    @BindView(R.id.fab) FloatingActionButton fab;
    @BindView(R.id.license) FontTextView license;
    @BindView(R.id.wikiLayout) View wikiLayout;
    @BindView(R.id.sortByUpdated) CheckBox sortByUpdated;
    @BindView(R.id.tagsIcon) View tagsIcon;
    @BindView(R.id.starRepoImage) ForegroundImageView starRepoImage;
    @BindView(R.id.detailsIcon) View detailsIcon;
    @BindView(R.id.forkRepoLayout) View forkRepoLayout;
    @BindView(R.id.topicsList) RecyclerView topicsList;
    @BindView(R.id.pinText) FontTextView pinText;
    @BindView(R.id.watchRepoImage) ForegroundImageView watchRepoImage;
    @BindView(R.id.bottomNavigation) BottomNavigation bottomNavigation;
    @BindView(R.id.watchRepoLayout) View watchRepoLayout;
    @BindView(R.id.watchRepo) FontTextView watchRepo;
    @BindView(R.id.licenseLayout) View licenseLayout;
    @BindView(R.id.pinImage) ForegroundImageView pinImage;
    @BindView(R.id.size) FontTextView size;
    @BindView(R.id.headerTitle) FontTextView title;

    /**
     * Created once with the activity and given the topics on each onInitRepo.
     */
    private final TopicsAdapter topicsAdapter = new TopicsAdapter(new ArrayList<>());

    public static Intent createIntent(@NonNull Context context, @NonNull String repoName, @NonNull String login) {
        return createIntent(context, repoName, login, RepoPagerMvp.CODE);
    }

    /**
     * Opens the repository on the given bottom navigation tab (RepoPagerMvp.CODE ...).
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String repoName, @NonNull String login, int navTyp) {
        return new Intent(context, RepoPagerActivity.class)
                .putExtra(RepoPagerMvp.EXTRA_ID, repoName)
                .putExtra(RepoPagerMvp.EXTRA_LOGIN, login)
                .putExtra(EXTRA_TYPE, navTyp);
    }

    @Override protected int layout() {
        return R.layout.repo_pager_activity;
    }

    @NonNull @Override protected RepoPagerPresenter providePresenter() {
        return new RepoPagerPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String repoId = getIntent().getStringExtra(RepoPagerMvp.EXTRA_ID);
        String login = getIntent().getStringExtra(RepoPagerMvp.EXTRA_LOGIN);
        // Both extras are needed for the title, the tab arguments and the presenter; without them
        // the activity closes before any view setup.
        if (repoId == null || login == null) {
            finish();
            return;
        }
        setTitle(repoId);
        // Topics scroll sideways in a single row.
        topicsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        topicsList.setAdapter(topicsAdapter);
        bottomNavigation.setOnMenuChangedListener(navigation -> {
            // Each time the menu changes, a tab is enabled only if TABS has a screen at its
            // position.
            for (int i = 0; i < TABS.length; i++) navigation.setMenuItemEnabled(i, TABS[i] != null);
        });
        bottomNavigation.setOnMenuItemClickListener(new BottomNavigation.OnMenuItemSelectionListener() {
            @Override public void onMenuItemSelect(int itemId, int position, boolean fromUser) {
                onShowTab(position);
            }

            // Reselecting does nothing, so tapping the current tab keeps its fragment as it is.
            @Override public void onMenuItemReselect(int itemId, int position, boolean fromUser) {}
        });
        // After a restore, the fragment manager brings back the tagged fragments with their hidden
        // or shown state, so the first tab is set up only on a fresh start.
        if (savedInstanceState == null) {
            int navTyp = getIntent().getIntExtra(EXTRA_TYPE, RepoPagerMvp.CODE);
            // The extra must index TABS; a tab without a screen falls back to code.
            if (TABS[navTyp] == null) navTyp = RepoPagerMvp.CODE;
            bottomNavigation.setDefaultSelectedIndex(navTyp);
            onShowTab(navTyp);
        }
        // Runs on every create, restores included, so the presenter receives the repository each
        // time.
        presenter.onActivityCreate(repoId, login);
    }

    /**
     * Shows the tab's screen, made the first time, and hides the others.
     */
    private void onShowTab(int index) {
        // Tabs without a screen are ignored, leaving the current one visible.
        if (TABS[index] == null) return;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hides every other tab already created; tabs never opened have no fragment to hide.
        for (int i = 0; i < TABS.length; i++) {
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            if (fragment != null && i != index) transaction.hide(fragment);
        }
        Fragment fragment = manager.findFragmentByTag("tab" + index);
        // On the first visit the fragment is made by class name with the repository arguments and
        // tagged, so later visits and the issue actions can find it.
        if (fragment == null) {
            Bundle args = new Bundle();
            args.putString(RepoPagerMvp.EXTRA_ID, getIntent().getStringExtra(RepoPagerMvp.EXTRA_ID));
            args.putString(RepoPagerMvp.EXTRA_LOGIN, getIntent().getStringExtra(RepoPagerMvp.EXTRA_LOGIN));
            transaction.add(R.id.container, Fragment.instantiate(this, TABS[index].getName(), args), "tab" + index);
        } else {
            transaction.show(fragment);
        }
        // commitNow applies the change before returning, so onTagsClick can find the code tab by
        // its tag right afterwards.
        transaction.commitNow();
        // The issue filter row and the new-issue button belong to the issues tab only.
        filterLayout.setVisibility(index == RepoPagerMvp.ISSUES ? View.VISIBLE : View.GONE);
        fab.setVisibility(index == RepoPagerMvp.ISSUES ? View.VISIBLE : View.GONE);
    }

    @Override public void onInitRepo() {
        Repo repo = presenter.getRepo();
        // Nothing is shown until the presenter has a repository.
        if (repo == null) return;
        User owner = repo.getOwner();
        if (owner != null) {
            // The owner's type string marks organisations, and its HTML URL tells LinkParserHelper
            // whether it is an enterprise account.
            avatarLayout.setUrl(owner.getAvatarUrl(), owner.getLogin(), "Organization".equals(owner.getType()),
                    LinkParserHelper.isEnterprise(owner.getHtmlUrl()));
        }
        title.setText(repo.getFullName());
        language.setText(repo.getLanguage());
        language.setVisibility(InputHelper.isEmpty(repo.getLanguage()) ? View.GONE : View.VISIBLE);
        // The size is multiplied by 1024 to give bytes, so 2048 becomes 2,097,152 bytes before
        // formatting.
        size.setText(Formatter.formatShortFileSize(this, repo.getSize() * 1024));
        // Shows a relative time such as hours or days ago, or empty text when the update date is
        // missing.
        date.setText(repo.getUpdatedAt() != null ? DateUtils.getRelativeTimeSpanString(repo.getUpdatedAt().getTime()) : null);
        topicsAdapter.insertItems(repo.getTopics() != null ? repo.getTopics() : new ArrayList<>());
        // Hidden when the repository has no topics.
        topicsList.setVisibility(topicsAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        LicenseModel licenseModel = repo.getLicense();
        licenseLayout.setVisibility(licenseModel == null ? View.GONE : View.VISIBLE);
        if (licenseModel != null) {
            license.setText(!InputHelper.isEmpty(licenseModel.getSpdxId()) ? licenseModel.getSpdxId() : licenseModel.getName());
        }
        wikiLayout.setVisibility(repo.isHasWiki() ? View.VISIBLE : View.GONE);
        starRepo.setText(String.valueOf(repo.getStargazersCount()));
        // Icons and pin text come from the presenter's state, not from the repository, so they
        // change only when onInitRepo runs again.
        starRepoImage.setImageResource(presenter.isStarred() ? R.drawable.ic_star_active : R.drawable.ic_star);
        watchRepo.setText(String.valueOf(repo.getSubsCount()));
        watchRepoImage.setImageResource(presenter.isWatched() ? R.drawable.ic_eye_active : R.drawable.ic_eye);
        forkRepo.setText(String.valueOf(repo.getForksCount()));
        forkRepoImage.setImageResource(presenter.isForked() ? R.drawable.ic_fork_active : R.drawable.ic_fork);
        pinText.setText(presenter.isPinned() ? R.string.unpin : R.string.pin);
        pinImage.setImageResource(presenter.isPinned() ? R.drawable.ic_pin_active : R.drawable.ic_pin);
    }

    /**
     * Marks a tab's bottom navigation item while its list (the open issues or pull requests) has entries.
     */
    @Override public void onSetBadge(int tabIndex, int count) {
        // The badge provider works on menu item ids, so the tab position is mapped first; a count
        // of zero or less removes the badge.
        int itemId = bottomNavigation.getMenuItemId(tabIndex);
        if (count > 0) bottomNavigation.getBadgeProvider().show(itemId);
        else bottomNavigation.getBadgeProvider().remove(itemId);
    }

    /**
     * Star, watch, fork and pin are left to the presenter; wiki and license need the loaded
     * repository and do nothing before it arrives.
     */
    void onClick(View view) {
        Repo repo = presenter.getRepo();
        switch (view.getId()) {
            case R.id.starRepoLayout:
                presenter.onStar();
                break;
            case R.id.watchRepoLayout:
                presenter.onWatch();
                break;
            case R.id.forkRepoLayout:
                presenter.onFork();
                break;
            case R.id.pinLayout:
                presenter.onPinUnpin();
                break;
            case R.id.wikiLayout:
                // The wiki opens in an outside viewer at the repository's web address plus /wiki.
                if (repo != null) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(repo.getHtmlUrl() + "/wiki")));
                break;
            case R.id.licenseLayout:
                if (repo != null && repo.getLicense() != null) {
                    // The sheet gets the owner login, the repository name and the license name.
                    RepoLicenseBottomSheet.newInstance(repo.getOwner().getLogin(), repo.getName(), repo.getLicense().getName())
                            .show(getSupportFragmentManager(), "RepoLicenseBottomSheet");
                }
                break;
        }
    }

    /**
     * Names what a tap on star, watch or fork does, with its count.
     */
    boolean onLongClick(View view) {
        Repo repo = presenter.getRepo();
        // Returning false before the repository loads leaves the long press unhandled.
        if (repo == null) return false;
        String hint;
        if (view.getId() == R.id.starRepoLayout) {
            hint = getString(R.string.name_count, getString(presenter.isStarred() ? R.string.unstar : R.string.star), repo.getStargazersCount());
        } else if (view.getId() == R.id.watchRepoLayout) {
            hint = getString(R.string.name_count, getString(presenter.isWatched() ? R.string.unwatch : R.string.watch), repo.getSubsCount());
        } else {
            // Any other view, the fork layout included, gets the fork hint, which has no undo
            // state.
            hint = getString(R.string.name_count, getString(R.string.fork), repo.getForksCount());
        }
        Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Both date hints return false, leaving the long press unhandled, when the repository or its
     * date is missing.
     */
    boolean onShowDateHint() {
        return showDate(R.string.created_at_hint, presenter.getRepo() != null ? presenter.getRepo().getCreatedAt() : null);
    }

    boolean onShowLastUpdateDateHint() {
        return showDate(R.string.last_updated_hint, presenter.getRepo() != null ? presenter.getRepo().getUpdatedAt() : null);
    }

    private boolean showDate(int format, @Nullable Date date) {
        if (date == null) return false;
        // Date with the year and no time.
        String text = DateUtils.formatDateTime(this, date.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
        Toast.makeText(this, getString(format, text), Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Shows the full description.
     */
    void onTitleClick() {
        Repo repo = presenter.getRepo();
        if (repo == null) return;
        new AlertDialog.Builder(this)
                .setTitle(repo.getFullName())
                .setMessage(InputHelper.isEmpty(repo.getDescription()) ? getString(R.string.no_data) : repo.getDescription())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Opens the code tab's releases list.
     */
    void onTagsClick() {
        // Selects the code item and shows it directly, so its fragment exists and is committed
        // before the cast below.
        bottomNavigation.setSelectedIndex(RepoPagerMvp.CODE, true);
        onShowTab(RepoPagerMvp.CODE);
        ((RepoCodePagerFragment) getSupportFragmentManager().findFragmentByTag("tab" + RepoPagerMvp.CODE)).showReleases();
    }

    void onFabClicked() {
        onAddIssues();
    }

    /**
     * A long press names the button's action.
     */
    boolean onFabLongClick() {
        Toast.makeText(this, R.string.new_issue, Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Does nothing until the issues tab has been opened once, since its fragment is made on the
     * first visit.
     */
    void onSortIssues(boolean isSortByUpdate) {
        Fragment issues = getSupportFragmentManager().findFragmentByTag("tab" + RepoPagerMvp.ISSUES);
        if (issues != null) ((RepoIssuesPagerFragment) issues).onRefresh(isSortByUpdate);
    }

    void onSearch() {
        // Opens issue search with the owner login first, then the repository name.
        startActivity(FilterIssuesActivity.createIntent(this, getIntent().getStringExtra(RepoPagerMvp.EXTRA_LOGIN),
                getIntent().getStringExtra(RepoPagerMvp.EXTRA_ID)));
    }

    /**
     * The editor's result returns to onActivityResult under NEW_ISSUE.
     */
    void onAddIssues() {
        startActivityForResult(EditorActivity.newIssue(this, getIntent().getStringExtra(RepoPagerMvp.EXTRA_LOGIN),
                getIntent().getStringExtra(RepoPagerMvp.EXTRA_ID)), NEW_ISSUE);
    }

    /**
     * A new issue shows in the lists, read again.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the issues list with the sort the check box shows, and only when the editor
        // returned RESULT_OK.
        if (requestCode == NEW_ISSUE && resultCode == RESULT_OK) onSortIssues(sortByUpdated.isChecked());
    }
}
