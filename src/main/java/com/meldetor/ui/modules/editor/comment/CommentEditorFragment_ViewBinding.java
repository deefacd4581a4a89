/*
 * Binds a CommentEditorFragment's comment input, markdown button holder, markdown layout and
 * comment box, and wires three click targets. Send calls onComment, the toggle calls
 * onToggleButtons with the clicked view, and the full-screen view calls onExpandScreen. The send
 * and toggle views are stored both on the fragment and here, and the full-screen view only here.
 * unbind nulls the fragment's fields, then removes all three listeners through the references kept
 * in this binding.
 */
package com.meldetor.ui.modules.editor.comment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.markdown.MarkDownLayout;
import com.meldetor.ui.widgets.markdown.MarkdownEditText;

public final class CommentEditorFragment_ViewBinding implements Unbinder {
  private CommentEditorFragment target;

  /**
   * These three fields keep the clickable views reachable in unbind after the fragment's own
   * fields are nulled.
   */
  private View sendCommentView;

  private View toggleButtonsView;

  private View fullScreenCommentView;

  public CommentEditorFragment_ViewBinding(final CommentEditorFragment target, View source) {
    this.target = target;

    View view;
    target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", MarkdownEditText.class);
    // The same view is assigned uncast to the fragment's sendComment field and also gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.sendComment, "field 'sendComment' and method 'onComment'");
    target.sendComment = view;
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment();
      }
    });
    target.markdownBtnHolder = Utils.findRequiredView(source, R.id.markdownBtnHolder, "field 'markdownBtnHolder'");
    view = Utils.findRequiredView(source, R.id.toggleButtons, "field 'toggleButtons' and method 'onToggleButtons'");
    target.toggleButtons = view;
    toggleButtonsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only handler here that receives the clicked view, passed through as p0.
        target.onToggleButtons(p0);
      }
    });
    target.markdDownLayout = Utils.findRequiredViewAsType(source, R.id.markdDownLayout, "field 'markdDownLayout'", MarkDownLayout.class);
    target.commentBox = Utils.findRequiredView(source, R.id.commentBox, "field 'commentBox'");
    view = Utils.findRequiredView(source, R.id.fullScreenComment, "method 'onExpandScreen'");
    fullScreenCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandScreen();
      }
    });
  }

  @Override
  public void unbind() {
    CommentEditorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentText = null;
    target.sendComment = null;
    target.markdownBtnHolder = null;
    target.toggleButtons = null;
    target.markdDownLayout = null;
    target.commentBox = null;

    // Listeners are removed through this binding's references, because the fragment's fields were
    // nulled above and the full-screen view never had a fragment field.
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
    toggleButtonsView.setOnClickListener(null);
    toggleButtonsView = null;
    fullScreenCommentView.setOnClickListener(null);
    fullScreenCommentView = null;
  }
}
