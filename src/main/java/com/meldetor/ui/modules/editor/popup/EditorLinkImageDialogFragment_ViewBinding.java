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

  private View view2131296740;

  private View view2131296526;

  private View view2131296347;

  public EditorLinkImageDialogFragment_ViewBinding(final EditorLinkImageDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // select is both a field and a click target. castView throws if the view is not a FontButton.
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onSelectClicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", FontButton.class);
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextInputLayout.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextInputLayout.class);
    // insert and cancel have no fields on the target. Their views are held only so their listeners
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.insert, "method 'onInsertClicked'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInsertClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view2131296347 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This binding cannot be reused after unbind, and a second call throws because the target is
    // already null.
    target.select = null;
    target.title = null;
    target.link = null;

    // The listeners capture the target, so detaching them stops these views from keeping the
    // dialog reachable.
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
