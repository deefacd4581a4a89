/*
 * Connects a DeleteFileBottomSheetFragment to its layout: the constructor fills its two
 * TextInputLayout fields and wires the delete and cancel views to the fragment's handlers, and
 * unbind undoes all of it. The clickable views are kept so their listeners can be removed later.
 */
package com.meldetor.ui.modules.repos.git.delete;

import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;

public final class DeleteFileBottomSheetFragment_ViewBinding implements Unbinder {
  private DeleteFileBottomSheetFragment target;

  private View deleteView;

  private View cancelView;

  public DeleteFileBottomSheetFragment_ViewBinding(final DeleteFileBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from source, and the quoted text names the
    // field in that error.
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextInputLayout.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.delete, "method 'onDeleteClicked'");
    deleteView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onDeleteClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    DeleteFileBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.fileName = null;

    // Clearing the listeners stops these views from keeping the fragment reachable after unbind.
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
