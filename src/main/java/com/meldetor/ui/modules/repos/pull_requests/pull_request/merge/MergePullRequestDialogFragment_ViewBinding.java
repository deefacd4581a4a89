/*
 * Binds the merge dialog's views to its fragment. The constructor finds the merge-method spinner
 * and the title input layout and stores them on the fragment. Spinner selections go to
 * onItemSelect, and both the cancel and ok clicks go to onClick. It keeps the views that have
 * listeners so that unbind can detach them and null the fragment's fields, and unbind may run only
 * once.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.merge;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;

public class MergePullRequestDialogFragment_ViewBinding implements Unbinder {
  private MergePullRequestDialogFragment target;

  private View mergeMethodView;
  private View cancelView;
  private View okView;

  public MergePullRequestDialogFragment_ViewBinding(final MergePullRequestDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.mergeMethod, "field 'mergeMethod' and method 'onItemSelect'");
    target.mergeMethod = Utils.castView(view, R.id.mergeMethod, "field 'mergeMethod'", AppCompatSpinner.class);
    mergeMethodView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position reaches the fragment; the item view and row id are dropped.
        target.onItemSelect(position);
      }

      // The fragment is not told when the selection becomes empty.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Cancel and ok share this handler, so the fragment must tell them apart by the clicked
        // view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MergePullRequestDialogFragment target = this.target;
    // A second unbind call fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mergeMethod = null;
    target.title = null;

    ((AdapterView<?>) mergeMethodView).setOnItemSelectedListener(null);
    mergeMethodView = null;
    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
