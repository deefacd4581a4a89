/*
 * Copies the activity's closed and opened flags into a saved-state Bundle and back, on top of the
 * base activity's saver so inherited state is handled in both directions.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.details;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.meldetor.ui.base.BaseActivity$$StateSaver;

import java.util.HashMap;

public class PullRequestPagerActivity$$StateSaver<T extends PullRequestPagerActivity> extends BaseActivity$$StateSaver<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("com.meldetor.ui.modules.repos.pull_requests.pull_request.details.PullRequestPagerActivity$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, android.os.Bundle state) {
    // Parent state is written before this class's own keys, and restore mirrors that order.
    super.save(target, state);
    // These key strings must match the ones read in restore.
    HELPER.putBoolean(state, "isClosed", target.isClosed);
    HELPER.putBoolean(state, "isOpened", target.isOpened);
  }

  @Override
  public void restore(T target, android.os.Bundle state) {
    super.restore(target, state);
    target.isClosed = HELPER.getBoolean(state, "isClosed");
    target.isOpened = HELPER.getBoolean(state, "isOpened");
  }
}
