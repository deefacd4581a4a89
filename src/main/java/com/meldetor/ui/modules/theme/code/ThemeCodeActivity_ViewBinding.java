/*
 * Binds ThemeCodeActivity's progress bar, web view and theme spinner. Spinner selections go to
 * onItemSelect and clicks on the done view go to onSaveTheme. The spinner and done views are also
 * kept in private fields, so unbind can detach their listeners after nulling the activity's
 * fields. The constructor runs first and unbind once afterwards; a second unbind throws.
 */
package com.meldetor.ui.modules.theme.code;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.prettifier.pretty.PrettifyWebView;

public final class ThemeCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ThemeCodeActivity target;

  private View spinnerListenerView;
  private View doneListenerView;

  public ThemeCodeActivity_ViewBinding(ThemeCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // The progress field is looked up under the readmeLoader id, so the layout must contain a
    // ProgressBar with that id.
    target.progress = Utils.findRequiredViewAsType(source, R.id.readmeLoader, "field 'progress'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", PrettifyWebView.class);
    View view;
    target.spinner = Utils.castView(view = Utils.findRequiredView(source, R.id.themesList, "field 'spinner' and method 'onItemSelect'"), R.id.themesList, "field 'spinner'", Spinner.class);
    spinnerListenerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Position and row id are ignored. Because onItemSelect takes no arguments, any detail
        // about the selection has to come from the spinner itself.
        target.onItemSelect(
        );
      }

      // Losing the selection triggers nothing on the activity.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "method 'onSaveTheme'");
    doneListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveTheme();
      }
    });
  }

  @Override
  public void unbind() {
    ThemeCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.webView = null;
    target.spinner = null;

    ((AdapterView<?>) spinnerListenerView).setOnItemSelectedListener(null);
    spinnerListenerView = null;
    doneListenerView.setOnClickListener(null);
    doneListenerView = null;

    super.unbind();
  }
}
