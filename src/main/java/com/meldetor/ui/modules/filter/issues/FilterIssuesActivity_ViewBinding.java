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
 * Binds the filter screen's views and click, editor and text handlers to the activity, and keeps
 * every view that got a listener so unbind() can detach it again.
 */
public class FilterIssuesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FilterIssuesActivity target;

  private View view2131296758;

  private View view2131296317;

  private View view2131296363;

  private View view2131296313;

  private View view2131296601;

  private View view2131296636;

  private View view2131296723;
  /**
   * Kept so unbind() can remove this exact watcher instance; removing a listener needs the same
   * object that was added.
   */
  private TextWatcher view2131296723TextWatcher;

  private View view2131296533;

  private View view2131296323;

  private View view2131296360;

  private View view2131296722;

  /**
   * Any view that is missing from source, or has the wrong type, makes this constructor throw. The
   * quoted field and method names are used in that error message.
   */
  public FilterIssuesActivity_ViewBinding(FilterIssuesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sort, "field 'sort' and method 'onSortClicked'");
    target.sort = Utils.castView(view, R.id.sort, "field 'sort'", FontTextView.class);
    view2131296758 = view;
    // Repeated rapid clicks are suppressed, so each handler runs at most once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.author, "field 'author' and method 'onAuthorClicked'");
    target.author = Utils.castView(view, R.id.author, "field 'author'", FontTextView.class);
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", FontTextView.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.assignee, "field 'assignee' and method 'onAssigneeClicked'");
    target.assignee = Utils.castView(view, R.id.assignee, "field 'assignee'", FontTextView.class);
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssigneeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.milestone, "field 'milestone' and method 'onMilestoneClicked'");
    target.milestone = Utils.castView(view, R.id.milestone, "field 'milestone'", FontTextView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMilestoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onOpenClicked'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", FontTextView.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchEditText, "field 'searchEditText', method 'onEditor', and method 'onTextChange'");
    target.searchEditText = Utils.castView(view, R.id.searchEditText, "field 'searchEditText'", FontEditText.class);
    view2131296723 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The activity's return value is passed straight back: true consumes the editor action,
        // false lets the default handling run.
        return target.onEditor();
      }
    });
    // Only afterTextChanged forwards to the activity, so onTextChange always sees the finished
    // Editable after each edit.
    view2131296723TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131296723TextWatcher);
    view = Utils.findRequiredView(source, R.id.labels, "field 'labels' and method 'onLabelsClicked'");
    target.labels = Utils.castView(view, R.id.labels, "field 'labels'", FontTextView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLabelsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ForegroundImageView.class);
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClear'");
    // Kept as a plain View because onClear receives the clicked view itself rather than a typed
    // field.
    target.clear = view;
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // This view has no field on the activity. It is still stored here because its listener has to
    // be cleared in unbind().
    view = Utils.findRequiredView(source, R.id.search, "method 'onSearchClicked'");
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind() a second time throws, because target is cleared before any other work is
    // done.
    FilterIssuesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields means it keeps no views after unbinding.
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

    // Removing the listeners drops the views' references to the old activity.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    ((TextView) view2131296723).setOnEditorActionListener(null);
    ((TextView) view2131296723).removeTextChangedListener(view2131296723TextWatcher);
    view2131296723TextWatcher = null;
    view2131296723 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;

    // The base bindings are released last, after this level's fields and listeners.
    super.unbind();
  }
}
