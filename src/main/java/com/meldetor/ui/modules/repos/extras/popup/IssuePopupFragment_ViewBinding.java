/*
 * Wires an IssuePopupFragment to its layout: seventeen view fields are filled by id, and the
 * submit button gets a debounced click listener that calls onSubmit. Each lookup throws
 * IllegalStateException naming the field if its view is missing or of the wrong type, so the
 * layout must contain every id. unbind nulls all seventeen fields and then removes the listener
 * through the separately held submit view. Calling unbind twice throws.
 */
package com.meldetor.ui.modules.repos.extras.popup;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontEditText;
import com.meldetor.ui.widgets.FontTextView;

public class IssuePopupFragment_ViewBinding implements Unbinder {
  private IssuePopupFragment target;

  /**
   * An untyped copy of the submit view, kept so unbind can still detach its listener after
   * target.submit has been nulled.
   */
  private View submitView;

  public IssuePopupFragment_ViewBinding(IssuePopupFragment target, View source) {
    this.target = target;

    View view;
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", FontEditText.class);
    target.commentSection = Utils.findRequiredViewAsType(source, R.id.commentSection, "field 'commentSection'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", FontTextView.class);
    target.labelsLayout = Utils.findRequiredViewAsType(source, R.id.labelsLayout, "field 'labelsLayout'", LinearLayout.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", FontTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
    target.milestoneLayout = Utils.findRequiredViewAsType(source, R.id.milestoneLayout, "field 'milestoneLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.assigneeLayout = Utils.findRequiredViewAsType(source, R.id.assigneeLayout, "field 'assigneeLayout'", LinearLayout.class);
    target.assignee = Utils.findRequiredViewAsType(source, R.id.assignee, "field 'assignee'", FontTextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.milestoneDescription = Utils.findRequiredViewAsType(source, R.id.milestoneDescription, "field 'milestoneDescription'", FontTextView.class);
    target.milestoneTitle = Utils.findRequiredViewAsType(source, R.id.milestoneTitle, "field 'milestoneTitle'", FontTextView.class);
    // Looked up as a plain View first, so one reference serves both the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", FloatingActionButton.class);
    submitView = view;
    // The listener calls the constructor's target parameter, not this.target, so it keeps reaching
    // the fragment after unbind nulls the field, unless the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
  }

  @Override
  public void unbind() {
    IssuePopupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment = null;
    target.commentSection = null;
    target.toolbar = null;
    target.labels = null;
    target.labelsLayout = null;
    target.body = null;
    target.name = null;
    target.milestoneLayout = null;
    target.title = null;
    target.progressBar = null;
    target.assigneeLayout = null;
    target.assignee = null;
    target.appbar = null;
    target.milestoneDescription = null;
    target.milestoneTitle = null;
    target.submit = null;
    target.avatarLayout = null;

    // Runs after the fields are cleared and goes through submitView, because target.submit is
    // already null at this point.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
