/*
 * Binds the repository pager screen's views and events to its activity. The constructor lets the
 * parent binding run first, then finds each required view in source, stores it in an activity
 * field, and attaches click, long-click or checked-change listeners that forward to the activity's
 * handlers. Each view that gets a listener is also held in a private field here, so unbind can
 * detach it later. unbind nulls the activity fields, removes every listener it set, drops its own
 * references and then calls the parent unbind; a second call throws.
 */
package com.meldetor.ui.modules.repos;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

public class RepoPagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RepoPagerActivity target;

  /**
   * These View fields exist only so unbind can remove the listeners set on them; searchView and
   * addView are kept even though the activity has no field for those views.
   */
  private View starRepoLayoutView;

  private View dateView;

  private View pinLayoutView;

  private View fabView;

  private View wikiLayoutView;

  private View sortByUpdatedView;

  private View tagsIconView;

  private View detailsIconView;

  private View forkRepoLayoutView;

  private View watchRepoLayoutView;

  private View licenseLayoutView;

  private View sizeView;

  private View searchView;

  private View addView;

  public RepoPagerActivity_ViewBinding(RepoPagerActivity target, View source) {
    // The parent binding sets the base class's views first, before any of the lookups below.
    super(target, source);

    this.target = target;

    // Reused for every lookup that needs a listener; the untyped reference is what gets stored for
    // later detaching.
    View view;
    view = Utils.findRequiredView(source, R.id.starRepoLayout, "field 'starRepoLayout', method 'onClick', and method 'onLongClick'");
    target.starRepoLayout = view;
    starRepoLayoutView = view;
    // Clicks are debounced, so a rapid second tap on any bound view is ignored until the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One onClick handler serves starRepoLayout, pinLayout, wikiLayout, forkRepoLayout,
        // watchRepoLayout and licenseLayout; passing v lets it tell them apart.
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The handler's return value is passed through; true consumes the long press, so Android
        // does not also fire a normal click.
        return target.onLongClick(v);
      }
    });
    target.starRepo = Utils.findRequiredViewAsType(source, R.id.starRepo, "field 'starRepo'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onShowDateHint'");
    // castView checks the found view is a FontTextView and reports the field name if not; date
    // gets only a long-click listener.
    target.date = Utils.castView(view, R.id.date, "field 'date'", FontTextView.class);
    dateView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // onShowDateHint takes no view, so v is not used.
        return target.onShowDateHint();
      }
    });
    target.forkRepoImage = Utils.findRequiredViewAsType(source, R.id.forkRepoImage, "field 'forkRepoImage'", ForegroundImageView.class);
    target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'", FontTextView.class);
    target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
    target.forkRepo = Utils.findRequiredViewAsType(source, R.id.forkRepo, "field 'forkRepo'", FontTextView.class);
    // filterLayout is stored as a plain View, so no type check is needed.
    target.filterLayout = Utils.findRequiredView(source, R.id.filterLayout, "field 'filterLayout'");
    view = Utils.findRequiredView(source, R.id.pinLayout, "field 'pinLayout' and method 'onClick'");
    target.pinLayout = view;
    pinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab', method 'onFabClicked', and method 'onFabLongClick'");
    // fab's handlers take no arguments, so the clicked view is not passed on.
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFabClicked();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onFabLongClick();
      }
    });
    target.license = Utils.findRequiredViewAsType(source, R.id.license, "field 'license'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.wikiLayout, "field 'wikiLayout' and method 'onClick'");
    target.wikiLayout = view;
    wikiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sortByUpdated, "field 'sortByUpdated' and method 'onSortIssues'");
    // The CheckBox is cast for the field, while the listener is set through a CompoundButton cast
    // because view is typed as View; onSortIssues receives the new checked state on every change,
    // including ones made through setChecked.
    target.sortByUpdated = Utils.castView(view, R.id.sortByUpdated, "field 'sortByUpdated'", CheckBox.class);
    sortByUpdatedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onSortIssues(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tagsIcon, "field 'tagsIcon' and method 'onTagsClick'");
    target.tagsIcon = view;
    tagsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTagsClick();
      }
    });
    target.starRepoImage = Utils.findRequiredViewAsType(source, R.id.starRepoImage, "field 'starRepoImage'", ForegroundImageView.class);
    // Clicks on detailsIcon call onTitleClick, not a handler named after the icon.
    view = Utils.findRequiredView(source, R.id.detailsIcon, "field 'detailsIcon' and method 'onTitleClick'");
    target.detailsIcon = view;
    detailsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleClick();
      }
    });
    // forkRepoLayout, like starRepoLayout and watchRepoLayout, shares both the onClick and
    // onLongClick handlers.
    view = Utils.findRequiredView(source, R.id.forkRepoLayout, "field 'forkRepoLayout', method 'onClick', and method 'onLongClick'");
    target.forkRepoLayout = view;
    forkRepoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    target.topicsList = Utils.findRequiredViewAsType(source, R.id.topicsList, "field 'topicsList'", RecyclerView.class);
    target.pinText = Utils.findRequiredViewAsType(source, R.id.pinText, "field 'pinText'", FontTextView.class);
    target.watchRepoImage = Utils.findRequiredViewAsType(source, R.id.watchRepoImage, "field 'watchRepoImage'", ForegroundImageView.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigation.class);
    view = Utils.findRequiredView(source, R.id.watchRepoLayout, "field 'watchRepoLayout', method 'onClick', and method 'onLongClick'");
    target.watchRepoLayout = view;
    watchRepoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    target.watchRepo = Utils.findRequiredViewAsType(source, R.id.watchRepo, "field 'watchRepo'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.licenseLayout, "field 'licenseLayout' and method 'onClick'");
    target.licenseLayout = view;
    licenseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pinImage = Utils.findRequiredViewAsType(source, R.id.pinImage, "field 'pinImage'", ForegroundImageView.class);
    // Long-pressing size calls onShowLastUpdateDateHint; no click listener is set on it.
    view = Utils.findRequiredView(source, R.id.size, "field 'size' and method 'onShowLastUpdateDateHint'");
    target.size = Utils.castView(view, R.id.size, "field 'size'", FontTextView.class);
    sizeView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onShowLastUpdateDateHint();
      }
    });
    // The title field is bound to the headerTitle id, so the layout must use that id.
    target.title = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'title'", FontTextView.class);
    // search and add have no activity field; only their click listeners are bound, and the views
    // are kept here for detaching.
    view = Utils.findRequiredView(source, R.id.search, "method 'onSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onAddIssues'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddIssues();
      }
    });
  }

  @Override
  public void unbind() {
    RepoPagerActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first; detaching below uses this class's own references, so it
    // still works after these are null.
    target.starRepoLayout = null;
    target.starRepo = null;
    target.date = null;
    target.forkRepoImage = null;
    target.language = null;
    target.avatarLayout = null;
    target.forkRepo = null;
    target.filterLayout = null;
    target.pinLayout = null;
    target.fab = null;
    target.license = null;
    target.wikiLayout = null;
    target.sortByUpdated = null;
    target.tagsIcon = null;
    target.starRepoImage = null;
    target.detailsIcon = null;
    target.forkRepoLayout = null;
    target.topicsList = null;
    target.pinText = null;
    target.watchRepoImage = null;
    target.bottomNavigation = null;
    target.watchRepoLayout = null;
    target.watchRepo = null;
    target.licenseLayout = null;
    target.pinImage = null;
    target.size = null;
    target.title = null;

    // Removing each listener drops the anonymous handlers, which keep a reference to the activity,
    // so the views no longer hold it.
    starRepoLayoutView.setOnClickListener(null);
    starRepoLayoutView.setOnLongClickListener(null);
    starRepoLayoutView = null;
    dateView.setOnLongClickListener(null);
    dateView = null;
    pinLayoutView.setOnClickListener(null);
    pinLayoutView = null;
    // fab had both a click and a long-click listener, so both are removed.
    fabView.setOnClickListener(null);
    fabView.setOnLongClickListener(null);
    fabView = null;
    wikiLayoutView.setOnClickListener(null);
    wikiLayoutView = null;
    ((CompoundButton) sortByUpdatedView).setOnCheckedChangeListener(null);
    sortByUpdatedView = null;
    tagsIconView.setOnClickListener(null);
    tagsIconView = null;
    detailsIconView.setOnClickListener(null);
    detailsIconView = null;
    forkRepoLayoutView.setOnClickListener(null);
    forkRepoLayoutView.setOnLongClickListener(null);
    forkRepoLayoutView = null;
    watchRepoLayoutView.setOnClickListener(null);
    watchRepoLayoutView.setOnLongClickListener(null);
    watchRepoLayoutView = null;
    licenseLayoutView.setOnClickListener(null);
    licenseLayoutView = null;
    // size had only a long-click listener, so only that one is cleared.
    sizeView.setOnLongClickListener(null);
    sizeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    addView.setOnClickListener(null);
    addView = null;

    // The parent unbind runs last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
