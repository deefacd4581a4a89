/*
 * Connects a SearchUserActivity's layout to its fields and handlers. The constructor looks up each
 * required view in source, stores it on the activity and attaches click, editor-action and
 * text-change listeners that forward to the activity's methods. Each view that gets a listener is
 * also kept in a private field, so unbind can detach exactly those listeners. unbind runs once
 * after construction: it nulls the activity's view fields, removes the listeners, then lets the
 * base binding release its own views.
 */
package com.meldetor.ui.modules.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.meldetor.ui.widgets.FontAutoCompleteEditText;

public final class SearchUserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchUserActivity target;

  private View forkCheckBoxListenerView;
  private View clearListenerView;
  private View searchEditTextListenerView;
  private TextWatcher searchEditTextWatcher;
  private View searchListenerView;

  public SearchUserActivity_ViewBinding(SearchUserActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup both fills forkCheckBox and receives the click listener. If the id is missing,
    // the description string names the field and the method in the failure.
    target.forkCheckBox = Utils.castView(view = Utils.findRequiredView(source, R.id.forkCheckBox, "field 'forkCheckBox' and method 'checkBoxClicked'"), R.id.forkCheckBox, "field 'forkCheckBox'", CheckBox.class);
    forkCheckBoxListenerView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a rapid
    // double tap calls checkBoxClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBoxClicked();
      }
    });
    target.clear = view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClear'");
    clearListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(
        p0);
      }
    });
    target.searchEditText = Utils.castView(view = Utils.findRequiredView(source, R.id.searchEditText, "field 'searchEditText', method 'onEditor', and method 'onTextChange'"), R.id.searchEditText, "field 'searchEditText'", FontAutoCompleteEditText.class);
    searchEditTextListenerView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The action id and key event are dropped. onEditor's return value tells the TextView
        // whether the action was consumed.
        return target.onEditor(
        );
      }
    });
    // The watcher is kept in a field because removeTextChangedListener in unbind needs the same
    // instance. Only afterTextChanged forwards to the activity.
    searchEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChange(
        p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.search, "method 'onSearchClicked'");
    searchListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchUserActivity target = this.target;
    // A second unbind throws here rather than reaching listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forkCheckBox = null;
    target.clear = null;
    target.searchEditText = null;

    forkCheckBoxListenerView.setOnClickListener(null);
    forkCheckBoxListenerView = null;
    clearListenerView.setOnClickListener(null);
    clearListenerView = null;
    ((TextView) searchEditTextListenerView).setOnEditorActionListener(null);
    ((TextView) searchEditTextListenerView).removeTextChangedListener(searchEditTextWatcher);
    searchEditTextWatcher = null;
    searchEditTextListenerView = null;
    searchListenerView.setOnClickListener(null);
    searchListenerView = null;

    super.unbind();
  }
}
