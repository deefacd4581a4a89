/*
 * Binds SettingsActivity's settingsList field to the required ListView with id settingsList.
 * unbind nulls that field, then lets the base binding release its own views. Calling unbind a
 * second time throws.
 */
package com.meldetor.ui.modules.settings;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.settingsList = Utils.findRequiredViewAsType(source, R.id.settingsList, "field 'settingsList'", ListView.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsList = null;

    super.unbind();
  }
}
