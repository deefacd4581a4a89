/*
 * Shows a user's profile from ProfileOverviewPresenter, which the fragment asks to load by login
 * once created. The presenter answers through separate callbacks for the profile, the follow
 * state, organisations, pinned repositories and contributions. A second presenter, for the header
 * image, is attached to an inline view when the view is created and detached when it is destroyed;
 * its completion redraws the header. Whether the login is the signed-in user decides if the header
 * and its buttons are shown. Follow clicks disable the button until the follow state or progress
 * callback enables it again.
 */
package com.meldetor.ui.modules.profile.overview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldetor.R;
import com.meldetor.data.dao.ProfilePinnedRepoModel;
import com.meldetor.data.dao.model.Login;
import com.meldetor.data.dao.model.User;
import com.meldetor.helper.InputHelper;
import com.meldetor.helper.PrefGetter;
import com.meldetor.ui.adapter.ProfilePinnedReposAdapter;
import com.meldetor.ui.adapter.UsersAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.profile.banner.BannerInfoMvp$View;
import com.meldetor.ui.modules.profile.banner.BannerInfoPresenter;
import com.meldetor.ui.modules.profile.followers.FollowersDialogFragment;
import com.meldetor.ui.modules.user.UserPagerActivity;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontButton;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.contributions.ContributionsDay;
import com.meldetor.ui.widgets.contributions.GitHubContributionsView;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * A user's overview: profile, follow, followers and following, orgs, pinned repositories,
 * contributions; on one's own profile, a header image of one's choice.
 */
public class ProfileOverviewFragment extends BaseFragment<ProfileOverviewMvp.View, ProfileOverviewPresenter> implements ProfileOverviewMvp.View {
    /**
     * Request code tying the image picker's result back to onActivityResult.
     */
    private static final int BANNER_REQUEST = 1;

    @BindView(R.id.parentView) NestedScrollView parentView;
    @BindView(R.id.headerImage) RelativeLayout headerImage;
    @BindView(R.id.chooseBanner) Button chooseBanner;
    @BindView(R.id.banner_edit) ImageButton chooseBanner_pencil;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.userInformation) LinearLayout userInformation;
    @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    @BindView(R.id.username) FontTextView username;
    @BindView(R.id.fullname) FontTextView fullname;
    @BindView(R.id.followBtn) Button followBtn;
    @BindView(R.id.followers) FontButton followers;
    @BindView(R.id.following) FontButton following;
    @BindView(R.id.description) FontTextView description;
    @BindView(R.id.organization) FontTextView organization;
    @BindView(R.id.location) FontTextView location;
    @BindView(R.id.email) FontTextView email;
    @BindView(R.id.link) FontTextView link;
    @BindView(R.id.joined) FontTextView joined;
    @BindView(R.id.orgsCard) CardView orgsCard;
    @BindView(R.id.organizationsCaption) FontTextView organizationsCaption;
    @BindView(R.id.orgsList) DynamicRecyclerView orgsList;
    @BindView(R.id.pinnedReposCard) CardView pinnedReposCard;
    @BindView(R.id.pinnedReposTextView) FontTextView pinnedReposTextView;
    @BindView(R.id.pinnedList) DynamicRecyclerView pinnedList;
    @BindView(R.id.contributionCard) CardView contributionCard;
    @BindView(R.id.contributionsCaption) FontTextView contributionsCaption;
    @BindView(R.id.contributionView) GitHubContributionsView contributionView;

    /**
     * Adapters and the header presenter belong to the fragment instance, not the view, and are
     * attached to the lists and the inline view in onFragmentCreated.
     */
    private final UsersAdapter orgsAdapter = new UsersAdapter(new ArrayList<>());
    private final ProfilePinnedReposAdapter pinnedAdapter = new ProfilePinnedReposAdapter(new ArrayList<>());
    private final BannerInfoPresenter bannerPresenter = new BannerInfoPresenter();
    @Nullable private User user;
    private String login;
    /**
     * Set once in onFragmentCreated and read by showBanner.
     */
    private boolean isMe;

    public static ProfileOverviewFragment newInstance(@NonNull String login) {
        ProfileOverviewFragment fragment = new ProfileOverviewFragment();
        Bundle args = new Bundle();
        args.putString(UserPagerActivity.LOGIN, login);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.profile_overview_layout;
    }

    @NonNull @Override protected ProfileOverviewPresenter providePresenter() {
        return new ProfileOverviewPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The login argument must be present: it is dereferenced in the comparison below.
        login = getArguments().getString(UserPagerActivity.LOGIN);
        Login me = Login.getUser();
        // Case-insensitive, and false when no user is stored, so logins differing only in letter
        // case count as the same account.
        isMe = me != null && login.equalsIgnoreCase(me.getLogin());
        orgsList.setAdapter(orgsAdapter);
        orgsAdapter.setListener(new BaseViewHolder.OnItemClickListener<User>() {
            @Override public void onItemClick(int position, View v, User org) {
                // Entries here are organisations, so the flag is passed as true without checking
                // their type.
                startActivity(UserPagerActivity.createIntent(v.getContext(), org.getLogin(), true));
            }

            @Override public void onItemLongClick(int position, View v, User org) {}
        });
        pinnedList.setAdapter(pinnedAdapter);
        chooseBanner.setOnClickListener(v -> onChooseBanner());
        chooseBanner_pencil.setOnClickListener(v -> onChooseBanner());
        // When the header presenter hides its progress, the header is redrawn from the stored
        // path; its progress requests are ignored and its errors go to this fragment's
        // showErrorMessage.
        bannerPresenter.attachView(new BannerInfoMvp$View() {
            @Override public void showProgress(int resId) {}

            @Override public void hideProgress() {
                showBanner();
            }

            @Override public void showErrorMessage(String msg) {
                ProfileOverviewFragment.this.showErrorMessage(msg);
            }
        });
        // Draws the header from the stored image before the profile has loaded.
        showBanner();
        // The profile request comes last, after every adapter and listener is in place.
        presenter.onLoad(login);
    }

    @Override public void onDestroyView() {
        // Detached before super so the header presenter no longer reaches views that are being
        // torn down.
        bannerPresenter.detachView();
        super.onDestroyView();
    }

    void onClick(View view) {
        if (view.getId() == R.id.followBtn) {
            // Disabled to block repeat taps; onInvalidateFollow or hideProgress enables it again.
            followBtn.setEnabled(false);
            presenter.onFollowButtonClicked(login);
        } else {
            // Any other clicked view opens the list dialog: the following button shows accounts
            // followed, anything else the followers.
            FollowersDialogFragment.newInstance(login, view.getId() == R.id.following).show(getChildFragmentManager(), "users");
        }
    }

    void onOpenAvatar() {
        if (user != null && user.getAvatarUrl() != null) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(user.getAvatarUrl())));
    }

    @Override public void onInitViews(@NonNull User user) {
        this.user = user;
        progress.setVisibility(View.GONE);
        avatarLayout.setUrl(user.getAvatarUrl(), null, false, PrefGetter.isEnterprise());
        // The login is always shown; the remaining text fields hide when empty.
        username.setText(user.getLogin());
        show(fullname, user.getName());
        show(description, user.getBio());
        show(organization, user.getCompany());
        show(location, user.getLocation());
        show(email, user.getEmail());
        show(link, user.getBlog());
        // A null creation date hides the line; otherwise the date uses the device's date format.
        show(joined, user.getCreatedAt() != null ? getString(R.string.joined_at, DateFormat.getDateFormat(getContext()).format(user.getCreatedAt())) : null);
        followers.setText(getString(R.string.followers_count, user.getFollowers()));
        following.setText(getString(R.string.following_count, user.getFollowing()));
    }

    @Override public void onInvalidateFollow(boolean isFollowing) {
        // Made visible and enabled here, which also ends the disabled state set by a follow click.
        followBtn.setVisibility(View.VISIBLE);
        followBtn.setEnabled(true);
        followBtn.setText(isFollowing ? R.string.unfollow : R.string.follow);
    }

    @Override public void onInitOrgs(@NonNull List<User> orgs) {
        for (User org : orgs) org.setType("Organization"); // the list's entries carry no type
        // An empty list hides the whole card; insertItems replaces any earlier entries.
        orgsCard.setVisibility(orgs.isEmpty() ? View.GONE : View.VISIBLE);
        orgsAdapter.insertItems(orgs);
    }

    @Override public void onInitPinnedRepos(@NonNull List<ProfilePinnedRepoModel> repos) {
        // Same rule as the organisations: no pinned repositories, no card.
        pinnedReposCard.setVisibility(repos.isEmpty() ? View.GONE : View.VISIBLE);
        pinnedAdapter.insertItems(repos);
    }

    @Override public void onInitContributions(@NonNull List<ContributionsDay> days) {
        int total = 0;
        // Sums the daily counts for the caption; days of 3, 0 and 5 give 8.
        for (ContributionsDay day : days) total += day.getCount();
        // An empty list hides the card, leaving the caption at 0.
        contributionCard.setVisibility(days.isEmpty() ? View.GONE : View.VISIBLE);
        contributionsCaption.setText(getString(R.string.contributions_count, total));
        contributionView.setContributions(days);
    }

    @Override public void hideProgress() {
        progress.setVisibility(View.GONE);
        // Also re-enables the follow button; showErrorMessage calls this, so a failed request
        // leaves it usable.
        followBtn.setEnabled(true);
    }

    @Override public void showErrorMessage(String msg) {
        hideProgress();
        super.showErrorMessage(msg);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker's result with a returned URI; a cancelled pick or empty data
        // changes nothing.
        if (requestCode == BANNER_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The chosen image's URI is passed as a string; the header is redrawn when the banner
            // presenter hides its progress.
            bannerPresenter.onPostImage(data.getData().toString());
        }
    }

    private void onChooseBanner() {
        // Opens a system content picker limited to image types.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), BANNER_REQUEST);
    }

    /**
     * One's own profile shows the stored header image, or the button to choose one.
     */
    private void showBanner() {
        // Skips when the header view is not bound.
        if (headerImage == null) return;
        // Only one's own profile reads a stored path; decodeFile gives null when the file cannot
        // be decoded, which counts as no image.
        String path = isMe ? PrefGetter.getProfileBanner(login) : null;
        Bitmap banner = path != null ? BitmapFactory.decodeFile(path) : null;
        // Own profile with an image: the header shows it with the pencil button. Own profile
        // without one: an empty header with the choose button. Another user: the header and both
        // buttons are hidden.
        headerImage.setVisibility(isMe ? View.VISIBLE : View.GONE);
        headerImage.setBackground(banner != null ? new BitmapDrawable(getResources(), banner) : null);
        chooseBanner.setVisibility(isMe && banner == null ? View.VISIBLE : View.GONE);
        chooseBanner_pencil.setVisibility(isMe && banner != null ? View.VISIBLE : View.GONE);
    }

    private static void show(TextView view, @Nullable String text) {
        // The text is set even when hidden, so an earlier value is replaced.
        view.setText(text);
        view.setVisibility(InputHelper.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
