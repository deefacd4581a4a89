/*
 * Connects a MarkDownLayout to the views inside its inflated layout. The constructor looks up each
 * editor button by resource id in the source view and keeps it in a field. It attaches a
 * debouncing click listener that calls back into the layout: the view button calls
 * onViewMarkDown(), and every other button calls onActions(v). Only addEmojiView and
 * editorIconsHolder are also written onto the layout itself. unbind() reverses this exactly once,
 * detaching every listener and dropping every reference, so the constructor must run before unbind
 * and unbind must not be called twice.
 */
package com.meldetor.ui.widgets.markdown;

import android.view.View;
import android.widget.HorizontalScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;

/**
 * Holds one View field per clickable button so unbind() can later detach that button's listener.
 */
public final class MarkDownLayout_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); a null value is how unbind() detects that
     * bindings were already cleared.
     */
    private MarkDownLayout target;

    private View addEmojiView;

    private View viewView;

    private View headerOneView;

    private View headerTwoView;

    private View headerThreeView;

    private View boldView;

    private View italicView;

    private View strikethroughView;

    private View bulletView;

    private View headerView;

    private View codeView;

    private View numberedView;

    private View quoteView;

    private View linkView;

    private View imageView;

    private View unCheckboxView;

    private View checkboxView;

    /**
     * Throws IllegalStateException if any required id is absent from source, so the layout must
     * contain every button listed here.
     */
    public MarkDownLayout_ViewBinding(final MarkDownLayout target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message that names the field or
        // method needing this view.
        view = Utils.findRequiredView(source, R.id.addEmoji, "field 'addEmojiView' and method 'onActions'");
        // Stored both on the target, where the layout can use it directly, and locally, so
        // unbind() can remove its listener.
        target.addEmojiView = view;
        addEmojiView = view;
        // The clicked view itself is passed on, so onActions can tell which button fired,
        // presumably by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        // Also fails if the view with this id is not a HorizontalScrollView, since the lookup
        // checks the type as well as the id.
        target.editorIconsHolder = Utils.findRequiredViewAsType(source, R.id.editorIconsHolder, "field 'editorIconsHolder'", HorizontalScrollView.class);
        // The view button is the only one routed to onViewMarkDown, which takes no argument; the
        // view is kept only for unbinding.
        view = Utils.findRequiredView(source, R.id.view, "method 'onViewMarkDown'");
        viewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewMarkDown();
            }
        });
        // Every remaining button follows the same pattern. Adding a button means a new field, a
        // lookup with its listener here, and matching cleanup in unbind(); otherwise its listener
        // is never detached.
        view = Utils.findRequiredView(source, R.id.headerOne, "method 'onActions'");
        headerOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.headerTwo, "method 'onActions'");
        headerTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.headerThree, "method 'onActions'");
        headerThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bold, "method 'onActions'");
        boldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.italic, "method 'onActions'");
        italicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.strikethrough, "method 'onActions'");
        strikethroughView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bullet, "method 'onActions'");
        bulletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.header, "method 'onActions'");
        headerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.code, "method 'onActions'");
        codeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.numbered, "method 'onActions'");
        numberedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.quote, "method 'onActions'");
        quoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.link, "method 'onActions'");
        linkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image, "method 'onActions'");
        imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.unCheckbox, "method 'onActions'");
        unCheckboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox, "method 'onActions'");
        checkboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        // inlineCodeView and signatureView are declared after the constructor; Java allows this
        // because fields are visible throughout the class.
        view = Utils.findRequiredView(source, R.id.inlineCode, "method 'onActions'");
        inlineCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.signature, "method 'onActions'");
        signatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActions(v);
            }
        });
    }

    private View inlineCodeView;

    private View signatureView;

    @Override
    public void unbind() {
        MarkDownLayout target = this.target;
        // Read into a local first so that a second call fails fast instead of dereferencing null
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the cleanup steps so that any later call to unbind() hits the check
        // above.
        this.target = null;

        // Only these two fields were assigned on the target in the constructor, so they are the
        // only ones to reset.
        target.addEmojiView = null;
        target.editorIconsHolder = null;

        // Removing the listener matters because each anonymous listener captured the final target
        // parameter; a listener left attached would keep the layout reachable through its view.
        addEmojiView.setOnClickListener(null);
        addEmojiView = null;
        viewView.setOnClickListener(null);
        viewView = null;
        headerOneView.setOnClickListener(null);
        headerOneView = null;
        headerTwoView.setOnClickListener(null);
        headerTwoView = null;
        headerThreeView.setOnClickListener(null);
        headerThreeView = null;
        boldView.setOnClickListener(null);
        boldView = null;
        italicView.setOnClickListener(null);
        italicView = null;
        strikethroughView.setOnClickListener(null);
        strikethroughView = null;
        bulletView.setOnClickListener(null);
        bulletView = null;
        headerView.setOnClickListener(null);
        headerView = null;
        codeView.setOnClickListener(null);
        codeView = null;
        numberedView.setOnClickListener(null);
        numberedView = null;
        quoteView.setOnClickListener(null);
        quoteView = null;
        linkView.setOnClickListener(null);
        linkView = null;
        imageView.setOnClickListener(null);
        imageView = null;
        unCheckboxView.setOnClickListener(null);
        unCheckboxView = null;
        checkboxView.setOnClickListener(null);
        checkboxView = null;
        inlineCodeView.setOnClickListener(null);
        inlineCodeView = null;
        signatureView.setOnClickListener(null);
        signatureView = null;
    }
}
