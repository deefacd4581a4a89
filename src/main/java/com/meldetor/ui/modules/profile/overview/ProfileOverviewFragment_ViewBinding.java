/*
 * Wires a profile overview fragment to its layout with ButterKnife. The constructor looks up every
 * view by id, stores it in a fragment field, and for four views also installs a debouncing click
 * listener that forwards to the fragment. Those four views are also kept in this binding's own
 * fields, because unbind nulls the fragment's fields first and then still needs the views to
 * detach their listeners. The constructor must run once before unbind, and unbind can run only
 * once.
 */
package com.meldetor.ui.modules.profile.overview;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontButton;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.contributions.GitHubContributionsView;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;

public class ProfileOverviewFragment_ViewBinding implements Unbinder {
  private ProfileOverviewFragment target;

  /**
   * These four fields hold the clickable views independently of the fragment, so unbind can detach
   * listeners after the fragment fields are already null.
   */
  private View userInformationView;

  private View followBtnView;

  private View followersView;

  private View followingView;

  /**
   * The target parameter is final because the anonymous click listeners below capture it and call
   * back into the fragment.
   */
  public ProfileOverviewFragment_ViewBinding(final ProfileOverviewFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment field, kept in a
    // binding field and then given a listener.
    View view;
    target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
    target.orgsList = Utils.findRequiredViewAsType(source, R.id.orgsList, "field 'orgsList'", DynamicRecyclerView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", FontTextView.class);
    target.contributionView = Utils.findRequiredViewAsType(source, R.id.contributionView, "field 'contributionView'", GitHubContributionsView.class);
    target.pinnedReposCard = Utils.findRequiredViewAsType(source, R.id.pinnedReposCard, "field 'pinnedReposCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.following, "field 'following' and method 'onClick'");
    target.following = Utils.castView(view, R.id.following, "field 'following'", FontButton.class);
    followingView = view;
    // ButterKnife's debouncing listener drops a click that follows another before the pending one
    // is handled, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three click targets share one onClick, which receives the tapped view so the
        // fragment can tell them apart by id.
        target.onClick(v);
      }
    });
    target.contributionsCaption = Utils.findRequiredViewAsType(source, R.id.contributionsCaption, "field 'contributionsCaption'", FontTextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", FontTextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.contributionCard = Utils.findRequiredViewAsType(source, R.id.contributionCard, "field 'contributionCard'", CardView.class);
    target.organizationsCaption = Utils.findRequiredViewAsType(source, R.id.organizationsCaption, "field 'organizationsCaption'", FontTextView.class);
    target.fullname = Utils.findRequiredViewAsType(source, R.id.fullname, "field 'fullname'", FontTextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", FontTextView.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", FontTextView.class);
    // The field name differs from the layout id, and the failure message names the field, not the
    // id.
    target.chooseBanner_pencil = Utils.findRequiredViewAsType(source, R.id.banner_edit, "field 'chooseBanner_pencil'", ImageButton.class);
    target.organization = Utils.findRequiredViewAsType(source, R.id.organization, "field 'organization'", FontTextView.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.followBtn, "field 'followBtn' and method 'onClick'");
    target.followBtn = Utils.castView(view, R.id.followBtn, "field 'followBtn'", Button.class);
    followBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pinnedList = Utils.findRequiredViewAsType(source, R.id.pinnedList, "field 'pinnedList'", DynamicRecyclerView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", FontTextView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.headerImage, "field 'headerImage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.followers, "field 'followers' and method 'onClick'");
    target.followers = Utils.castView(view, R.id.followers, "field 'followers'", FontButton.class);
    followersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pinnedReposTextView = Utils.findRequiredViewAsType(source, R.id.pinnedReposTextView, "field 'pinnedReposTextView'", FontTextView.class);
    target.chooseBanner = Utils.findRequiredViewAsType(source, R.id.chooseBanner, "field 'chooseBanner'", Button.class);
    // Unlike the three onClick views, this listener calls onOpenAvatar with no arguments, dropping
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.userInformation, "field 'userInformation' and method 'onOpenAvatar'");
    target.userInformation = Utils.castView(view, R.id.userInformation, "field 'userInformation'", LinearLayout.class);
    userInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenAvatar();
      }
    });
    target.orgsCard = Utils.findRequiredViewAsType(source, R.id.orgsCard, "field 'orgsCard'", CardView.class);
    target.joined = Utils.findRequiredViewAsType(source, R.id.joined, "field 'joined'", FontTextView.class);
  }

  @Override
  public void unbind() {
    ProfileOverviewFragment target = this.target;
    // Fails on a repeated unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarLayout = null;
    target.orgsList = null;
    target.description = null;
    target.contributionView = null;
    target.pinnedReposCard = null;
    target.following = null;
    target.contributionsCaption = null;
    target.username = null;
    target.progress = null;
    target.contributionCard = null;
    target.organizationsCaption = null;
    target.fullname = null;
    target.location = null;
    target.link = null;
    target.chooseBanner_pencil = null;
    target.organization = null;
    target.parentView = null;
    target.followBtn = null;
    target.pinnedList = null;
    target.email = null;
    target.headerImage = null;
    target.followers = null;
    target.pinnedReposTextView = null;
    target.chooseBanner = null;
    target.userInformation = null;
    target.orgsCard = null;
    target.joined = null;

    // Listeners are removed through the saved views because the fragment's matching fields were
    // set to null just above.
    followingView.setOnClickListener(null);
    followingView = null;
    followBtnView.setOnClickListener(null);
    followBtnView = null;
    followersView.setOnClickListener(null);
    followersView = null;
    userInformationView.setOnClickListener(null);
    userInformationView = null;
  }
}
