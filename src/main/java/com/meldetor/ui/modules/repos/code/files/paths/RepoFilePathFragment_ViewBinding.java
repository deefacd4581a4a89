/*
 * Connects a RepoFilePathFragment to its layout: four views go into the fragment's fields, and
 * five views get debounced click listeners that call the fragment's handlers. The
 * downloadRepoFiles and searchRepoFiles views never reach the fragment and are kept only in this
 * binding. Each clickable view is also held in its own field here, so unbind can first null the
 * fragment's fields and then detach every listener. A second unbind throws.
 */
package com.meldetor.ui.modules.repos.code.files.paths;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;

public class RepoFilePathFragment_ViewBinding implements Unbinder {
  private RepoFilePathFragment target;

  /**
   * Held only so unbind can remove the listener; it is null after unbind.
   */
  private View toParentFolderView;
  private View addFileView;
  private View branchesView;
  private View downloadRepoFilesView;
  private View searchRepoFilesView;

  public RepoFilePathFragment_ViewBinding(RepoFilePathFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toParentFolder, "field 'toParentFolder' and method 'onBackClicked'");
    target.toParentFolder = view;
    toParentFolderView = view;
    // The debouncing listener drops a second click that lands before it re-arms, so a quick double
    // tap calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.addFile, "field 'addFile' and method 'onAddFile'");
    target.addFile = view;
    addFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.branches, "field 'branches' and method 'onBranchesClicked'");
    // The raw view stays untyped for the listener, while the field gets the cast FontTextView; a
    // view of another type throws IllegalStateException naming 'branches'.
    target.branches = Utils.castView(view, R.id.branches, "field 'branches'", FontTextView.class);
    branchesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBranchesClicked();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // No fragment field exists for this view; the description string mentions only the method, and
    // the view is kept solely for the listener.
    view = Utils.findRequiredView(source, R.id.downloadRepoFiles, "method 'onDownloadRepoFiles'");
    downloadRepoFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadRepoFiles();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchRepoFiles, "method 'onSearchClicked'");
    searchRepoFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RepoFilePathFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toParentFolder = null;
    target.addFile = null;
    target.branches = null;
    target.recycler = null;

    // Each anonymous listener captures the fragment, so clearing the listeners here drops that
    // reference from the views.
    toParentFolderView.setOnClickListener(null);
    toParentFolderView = null;
    addFileView.setOnClickListener(null);
    addFileView = null;
    branchesView.setOnClickListener(null);
    branchesView = null;
    downloadRepoFilesView.setOnClickListener(null);
    downloadRepoFilesView = null;
    searchRepoFilesView.setOnClickListener(null);
    searchRepoFilesView = null;
  }
}
