/*
 * Connects the filter-issues screen's layout views to its activity: it fills the activity's view
 * fields, routes clicks, search-editor actions and text edits to the activity's handler methods,
 * and later undoes all of it. The constructor must run after the base binding has run on the same
 * source view, and unbind must be called at most once. Each listener is both registered on a view
 * and, where it needs removing later, kept in a field of this class. Only unbind reads those
 * fields, using them to detach the listeners before handing off to the base class.
 */
package com.meldetor.ui.modules.filter.issues;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.meldetor.ui.widgets.FontEditText;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;

/**
 * Holds the bound activity and each view that got a listener, so unbind can detach exactly those
 * listeners again.
 */
public class FilterIssuesActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared to null by unbind, and that null is how a second unbind call is detected.
   */
  private FilterIssuesActivity target;

  private View sortView;

  private View authorView;

  private View closeView;

  private View assigneeView;

  private View milestoneView;

  private View openView;

  private View searchEditTextView;
  /**
   * Kept as a field because removeTextChangedListener needs the same watcher instance that was
   * added.
   */
  private TextWatcher searchEditTextWatcher;

  private View labelsView;

  private View backView;

  private View clearView;

  private View searchView;

  /**
   * Any missing id or wrong view type makes findRequiredView or castView throw, naming the field
   * or method in the message. Binding then stops partway through and leaves the remaining fields
   * unset.
   */
  public FilterIssuesActivity_ViewBinding(FilterIssuesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each clickable view follows the same pattern: look it up, cast it into the activity's field,
    // remember it, then attach a debounced click listener.
    view = Utils.findRequiredView(source, R.id.sort, "field 'sort' and method 'onSortClicked'");
    target.sort = Utils.castView(view, R.id.sort, "field 'sort'", FontTextView.class);
    sortView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on sort calls
    // onSortClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.author, "field 'author' and method 'onAuthorClicked'");
    target.author = Utils.castView(view, R.id.author, "field 'author'", FontTextView.class);
    authorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", FontTextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.assignee, "field 'assignee' and method 'onAssigneeClicked'");
    target.assignee = Utils.castView(view, R.id.assignee, "field 'assignee'", FontTextView.class);
    assigneeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssigneeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.milestone, "field 'milestone' and method 'onMilestoneClicked'");
    target.milestone = Utils.castView(view, R.id.milestone, "field 'milestone'", FontTextView.class);
    milestoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMilestoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onOpenClicked'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", FontTextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked();
      }
    });
    // The search field gets two listeners, one for editor actions such as the keyboard's search
    // key and one for text edits.
    view = Utils.findRequiredView(source, R.id.searchEditText, "field 'searchEditText', method 'onEditor', and method 'onTextChange'");
    target.searchEditText = Utils.castView(view, R.id.searchEditText, "field 'searchEditText'", FontEditText.class);
    searchEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The handler's boolean becomes the editor-action result, and true tells the TextView the
        // action was consumed.
        return target.onEditor();
      }
    });
    // Of the three TextWatcher callbacks, only afterTextChanged forwards to the activity, passing
    // the final Editable. The other two are empty.
    searchEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.labels, "field 'labels' and method 'onLabelsClicked'");
    target.labels = Utils.castView(view, R.id.labels, "field 'labels'", FontTextView.class);
    labelsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLabelsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ForegroundImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClear'");
    // The clear view is stored as a plain View with no cast. Its handler receives the clicked view
    // as an argument.
    target.clear = view;
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The search button has a handler but no activity field, so searchView is its only reference,
    // and that is used only for unbinding.
    view = Utils.findRequiredView(source, R.id.search, "method 'onSearchClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  /**
   * Releases the activity's view references and removes every listener, so neither the views nor
   * the listeners keep the activity reachable.
   */
  @Override
  public void unbind() {
    FilterIssuesActivity target = this.target;
    // A second call fails right away rather than throwing a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding on to views after unbinding.
    target.sort = null;
    target.author = null;
    target.close = null;
    target.assignee = null;
    target.milestone = null;
    target.open = null;
    target.searchEditText = null;
    target.labels = null;
    target.back = null;
    target.clear = null;

    sortView.setOnClickListener(null);
    sortView = null;
    authorView.setOnClickListener(null);
    authorView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    assigneeView.setOnClickListener(null);
    assigneeView = null;
    milestoneView.setOnClickListener(null);
    milestoneView = null;
    openView.setOnClickListener(null);
    openView = null;
    ((TextView) searchEditTextView).setOnEditorActionListener(null);
    ((TextView) searchEditTextView).removeTextChangedListener(searchEditTextWatcher);
    // The watcher reference is dropped only after removeTextChangedListener has used it.
    searchEditTextWatcher = null;
    searchEditTextView = null;
    labelsView.setOnClickListener(null);
    labelsView = null;
    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    // The base class unbinds last, after this class has cleared its own bindings.
    super.unbind();
  }
}
