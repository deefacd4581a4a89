/*
 * Binds a RepoLicenseBottomSheet's loader, state layout, license name text and web view by id,
 * then nulls them in unbind. A missing view or a view of the wrong type throws
 * IllegalStateException naming the field.
 */
package com.meldetor.ui.modules.repos.extras.license;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.StateLayout;
import com.prettifier.pretty.PrettifyWebView;

public final class RepoLicenseBottomSheet_ViewBinding implements Unbinder {
  private RepoLicenseBottomSheet target;

  public RepoLicenseBottomSheet_ViewBinding(RepoLicenseBottomSheet target, View source) {
    this.target = target;

    // The loader field is filled from the readmeLoader id, not from an id matching the field name.
    target.loader = Utils.findRequiredViewAsType(source, R.id.readmeLoader, "field 'loader'", ProgressBar.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.licenseName = Utils.findRequiredViewAsType(source, R.id.licenseName, "field 'licenseName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", PrettifyWebView.class);
  }

  @Override
  public void unbind() {
    RepoLicenseBottomSheet target = this.target;
    // A second unbind throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.stateLayout = null;
    target.licenseName = null;
    target.webView = null;
  }
}
