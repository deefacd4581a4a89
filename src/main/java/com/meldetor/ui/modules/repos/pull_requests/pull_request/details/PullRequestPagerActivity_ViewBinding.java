/*
 * Wires the pull request pager screen's layout views into an activity's fields and click handlers,
 * and detaches them again. The constructor first lets the base binding bind its shared views, then
 * looks up each view by id in the given source. Three views get debounced click listeners that
 * call the activity's handlers. The binding keeps those three views itself so that unbind can
 * remove their listeners. Unbind nulls the activity's fields, clears the listeners and finally
 * delegates to the base binding; it may run only once per binding.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.details;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.ViewPagerView;

/**
 * Holds the activity between construction and unbind; a null target marks a binding that has
 * already been cleared.
 */
public class PullRequestPagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PullRequestPagerActivity target;

  /**
   * Kept only so unbind can remove its listener, since the submit-reviews view has no matching
   * field on the activity.
   */
  private View submitReviewsView;

  /**
   * Kept only so unbind can remove its listener, since the cancel-review view has no field on the
   * activity either.
   */
  private View cancelReviewView;

  /**
   * Second reference to the same view as the activity's detailsIcon field, so its listener can
   * still be cleared after that field is nulled.
   */
  private View detailsIconView;

  /**
   * Any required id missing from source makes the lookup throw IllegalStateException, with the
   * quoted description in the message, so the layout must contain every id used below.
   */
  public PullRequestPagerActivity_ViewBinding(final PullRequestPagerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.detailsIcon, "field 'detailsIcon' and method 'onTitleClick'");
    target.detailsIcon = view;
    detailsIconView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap opens the title action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleClick();
      }
    });
    target.prReviewHolder = Utils.findRequiredViewAsType(source, R.id.prReviewHolder, "field 'prReviewHolder'", CardView.class);
    target.startGist = Utils.findRequiredViewAsType(source, R.id.startGist, "field 'startGist'", ForegroundImageView.class);
    // The field is named title but is bound to the headerTitle id, so renaming either side means
    // editing this line.
    target.title = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'title'", FontTextView.class);
    target.forkGist = Utils.findRequiredViewAsType(source, R.id.forkGist, "field 'forkGist'", ForegroundImageView.class);
    target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", FontTextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.reviewsCount = Utils.findRequiredViewAsType(source, R.id.reviewsCount, "field 'reviewsCount'", FontTextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPagerView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // Bound only for its click handler, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.submitReviews, "method 'onSubmitReviews'");
    submitReviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitReviews(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelReview, "method 'onCancelReviews'");
    cancelReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelReviews(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PullRequestPagerActivity target = this.target;
    // A second call to unbind fails here rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target first makes this binding unusable even if a later step throws.
    this.target = null;

    target.date = null;
    target.detailsIcon = null;
    target.prReviewHolder = null;
    target.startGist = null;
    target.title = null;
    target.forkGist = null;
    target.avatarLayout = null;
    target.size = null;
    target.fab = null;
    target.reviewsCount = null;
    target.pager = null;
    target.tabs = null;

    // Listeners are removed through the binding's own references because the activity fields were
    // already set to null above.
    detailsIconView.setOnClickListener(null);
    detailsIconView = null;
    submitReviewsView.setOnClickListener(null);
    submitReviewsView = null;
    cancelReviewView.setOnClickListener(null);
    cancelReviewView = null;

    // The base binding is cleared last, after this subclass has released its own views.
    super.unbind();
  }
}
