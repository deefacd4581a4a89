/*
 * Binds an EditorLinkImageDialogFragment's select button and its title and link input layouts, and
 * routes three buttons to the fragment: select to onSelectClicked, insert to onInsertClicked and
 * cancel to onCancelClicked. Every lookup is required, so the dialog layout must contain all five
 * ids. unbind clears the three fields, then detaches each listener through the views kept here.
 */
package com.meldetor.ui.modules.editor.popup;

import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontButton;

public class EditorLinkImageDialogFragment_ViewBinding implements Unbinder {
  private EditorLinkImageDialogFragment target;

  /**
   * These fields are held so unbind can remove listeners. Insert and cancel have no field on the
   * fragment, so these are the binding's only references to them.
   */
  private View selectView;

  private View insertView;

  private View cancelView;

  public EditorLinkImageDialogFragment_ViewBinding(final EditorLinkImageDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A single lookup gives both the select field and its click target. castView throws if the
    // view is not a FontButton.
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onSelectClicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", FontButton.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextInputLayout.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.insert, "method 'onInsertClicked'");
    insertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInsertClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditorLinkImageDialogFragment target = this.target;
    // target is nulled before the fields are cleared, so any second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select = null;
    target.title = null;
    target.link = null;

    selectView.setOnClickListener(null);
    selectView = null;
    insertView.setOnClickListener(null);
    insertView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
