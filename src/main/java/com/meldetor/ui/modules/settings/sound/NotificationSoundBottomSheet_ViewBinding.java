/*
 * Binds a NotificationSoundBottomSheet's OK button, title and radio group to the required views
 * with ids ok, title and picker in source. Unlike the activity bindings, it implements Unbinder
 * directly. Its unbind therefore only nulls these three fields and detaches no listeners.
 */
package com.meldetor.ui.modules.settings.sound;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;

public final class NotificationSoundBottomSheet_ViewBinding implements Unbinder {
  private NotificationSoundBottomSheet target;

  public NotificationSoundBottomSheet_ViewBinding(NotificationSoundBottomSheet target, View source) {
    this.target = target;

    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok, "field 'okButton'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.picker, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    NotificationSoundBottomSheet target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
    target.title = null;
    target.radioGroup = null;
  }
}
