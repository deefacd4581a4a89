/*
 * Connects the gist screen's layout views to its activity, filling its view fields and routing
 * clicks to its handlers, then undoes those bindings on unbind. Views that are only displayed are
 * looked up and cast in one step. Clickable views are also kept in fields of this class so their
 * listeners can be removed later. The three gist action buttons (fork, start and browser) share
 * one handler, which tells them apart by the clicked view it receives.
 */
package com.meldetor.ui.modules.gists.gist;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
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
 * Keeps the activity and each clickable view until unbind clears them.
 */
public class GistActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GistActivity target;

  private View forkGistView;

  private View pinUnpinView;

  private View detailsIconView;

  private View startGistView;

  private View editView;

  private View browserView;

  public GistActivity_ViewBinding(GistActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType does the lookup and the type check in one call. A missing id or wrong
    // type throws with the field name in the message, so binding stops there.
    target.title = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'title'", FontTextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", FontTextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPagerView.class);
    target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
    View view;
    // The fork button is bound to a field and also sends its clicks, debounced, to the shared
    // onGistActions handler.
    view = Utils.findRequiredView(source, R.id.forkGist, "field 'forkGist' and method 'onGistActions'");
    target.forkGist = Utils.castView(view, R.id.forkGist, "field 'forkGist'", ForegroundImageView.class);
    forkGistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onGistActions pick the action for fork, start or browser.
        target.onGistActions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinUnpin, "field 'pinUnpin' and method 'pinUpin'");
    target.pinUnpin = Utils.castView(view, R.id.pinUnpin, "field 'pinUnpin'", ForegroundImageView.class);
    pinUnpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinUpin();
      }
    });
    view = Utils.findRequiredView(source, R.id.detailsIcon, "field 'detailsIcon' and method 'onTitleClick'");
    // detailsIcon is kept as a plain View, and clicking it calls onTitleClick.
    target.detailsIcon = view;
    detailsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick();
      }
    });
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.startGist, "field 'startGist' and method 'onGistActions'");
    target.startGist = Utils.castView(view, R.id.startGist, "field 'startGist'", ForegroundImageView.class);
    startGistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGistActions(p0);
      }
    });
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onEdit'");
    target.edit = view;
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    // The browser button has no activity field. Its click reaches onGistActions, and browserView
    // exists only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.browser, "method 'onGistActions'");
    browserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGistActions(p0);
      }
    });
  }

  /**
   * Clears the activity's fields and detaches the six click listeners, then lets the base class
   * unbind.
   */
  @Override
  public void unbind() {
    GistActivity target = this.target;
    // Calling unbind twice throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields this class assigned are nulled. The base class handles its own fields.
    target.title = null;
    target.size = null;
    target.pager = null;
    target.avatarLayout = null;
    target.forkGist = null;
    target.pinUnpin = null;
    target.detailsIcon = null;
    target.date = null;
    target.tabs = null;
    target.startGist = null;
    target.fab = null;
    target.edit = null;

    // Each stored view loses its click listener before its own reference is dropped.
    forkGistView.setOnClickListener(null);
    forkGistView = null;
    pinUnpinView.setOnClickListener(null);
    pinUnpinView = null;
    detailsIconView.setOnClickListener(null);
    detailsIconView = null;
    startGistView.setOnClickListener(null);
    startGistView = null;
    editView.setOnClickListener(null);
    editView = null;
    browserView.setOnClickListener(null);
    browserView = null;

    // The base binding is released last.
    super.unbind();
  }
}
