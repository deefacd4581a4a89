package com.meldetor.ui.base;

import android.os.Bundle;

import com.evernote.android.state.Injector;

/**
 * The base activity keeps no state of its own; subclass savers add their fields after it.
 */
public class BaseActivity$$StateSaver<T extends BaseActivity> extends Injector.Object<T> {

  @Override
  public void save(T target, Bundle state) {
  }

  @Override
  public void restore(T target, Bundle state) {
  }
}
