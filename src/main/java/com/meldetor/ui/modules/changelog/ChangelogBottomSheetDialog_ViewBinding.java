/*
 * Binds a ChangelogBottomSheetDialog's message, title, cancel button, message layout, web view and
 * progress bar, and routes clicks on R.id.ok to the dialog's onOk. All lookups are required, so
 * the dialog's layout must contain every one of these ids. The ok view is kept in this binding
 * rather than on the dialog, so unbind can still remove its listener after clearing the dialog's
 * fields.
 */
package com.meldetor.ui.modules.changelog;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontButton;
import com.meldetor.ui.widgets.FontTextView;
import com.prettifier.pretty.PrettifyWebView;

public class ChangelogBottomSheetDialog_ViewBinding implements Unbinder {
  private ChangelogBottomSheetDialog target;

  /**
   * Held only so the click listener can be detached in unbind, because the dialog has no field for
   * this view.
   */
  private View okView;

  public ChangelogBottomSheetDialog_ViewBinding(final ChangelogBottomSheetDialog target,
      View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", FontTextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", FontButton.class);
    // messageLayout is bound as a plain View, with no type check.
    target.messageLayout = Utils.findRequiredView(source, R.id.messageLayout, "field 'messageLayout'");
    target.prettifyWebView = Utils.findRequiredViewAsType(source, R.id.prettifyWebView, "field 'prettifyWebView'", PrettifyWebView.class);
    target.webProgress = Utils.findRequiredViewAsType(source, R.id.webProgress, "field 'webProgress'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
    // The description names the handler method, so a missing ok view reports which binding needed
    // it.
    view = Utils.findRequiredView(source, R.id.ok, "method 'onOk'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOk();
      }
    });
  }

  @Override
  public void unbind() {
    ChangelogBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.cancel = null;
    target.messageLayout = null;
    target.prettifyWebView = null;
    target.webProgress = null;
    target.title = null;

    // okView cannot be null here, because the required lookup in the constructor would have thrown
    // instead.
    okView.setOnClickListener(null);
    okView = null;
  }
}
