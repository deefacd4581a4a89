/*
 * Extends the base activity binding with the editor's views: the parent view, list divider, quote
 * row, markdown edit text, mention list and markdown layout. The base constructor runs first and
 * fills the optional app bar, drawer and toolbar fields. This class then binds its own required
 * views. Clicking the quote text calls onToggleQuote. unbind clears this class's fields and
 * listener first, then calls super.unbind() to clear the inherited ones.
 */
package com.meldetor.ui.modules.editor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.markdown.MarkDownLayout;
import com.meldetor.ui.widgets.markdown.MarkdownEditText;

public final class EditorActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This reference is separate from the base class's private target, so this class can null it on
   * its own. The base keeps its own reference until super.unbind().
   */
  private EditorActivity target;

  private View quoteView;

  public EditorActivity_ViewBinding(final EditorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.parentView = Utils.findRequiredView(source, R.id.parentView, "field 'parentView'");
    target.listDivider = Utils.findRequiredView(source, R.id.list_divider, "field 'listDivider'");
    target.replyQuote = Utils.findRequiredViewAsType(source, R.id.replyQuote, "field 'replyQuote'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", MarkdownEditText.class);
    target.mention = Utils.findRequiredViewAsType(source, R.id.autocomplete, "field 'mention'", ListView.class);
    // A single lookup serves both the quote field and the click handler. castView throws if the
    // view is not a FontTextView.
    view = Utils.findRequiredView(source, R.id.replyQuoteText, "field 'quote' and method 'onToggleQuote'");
    target.quote = Utils.castView(view, R.id.replyQuoteText, "field 'quote'", FontTextView.class);
    quoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleQuote();
      }
    });
    target.markDownLayout = Utils.findRequiredViewAsType(source, R.id.markDownLayout, "field 'markDownLayout'", MarkDownLayout.class);
  }

  @Override
  public void unbind() {
    EditorActivity target = this.target;
    // A repeated unbind throws here, before it reaches the base class.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.listDivider = null;
    target.replyQuote = null;
    target.editText = null;
    target.mention = null;
    target.quote = null;
    target.markDownLayout = null;

    quoteView.setOnClickListener(null);
    quoteView = null;

    // Called last, so the base fields and the logout listener are cleared after the editor's own.
    super.unbind();
  }
}
