/*
 * Binds a FastHubNotificationDialog to its view. The web view and the title are looked up
 * optionally, so either field is left null when the layout lacks that id. The cancel view is
 * required and gets a debounced listener that calls onCancel. unbind clears both fields and the
 * listener, and throws if called twice.
 */
package com.meldetor.ui.modules.main.notifications;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;
import com.prettifier.pretty.PrettifyWebView;

public final class FastHubNotificationDialog_ViewBinding implements Unbinder {
    private FastHubNotificationDialog target;

    private View cancelView;

    public FastHubNotificationDialog_ViewBinding(final FastHubNotificationDialog target, View source) {
        this.target = target;

        // An optional lookup yields null instead of throwing when the id is absent, so code in the
        // dialog may find webView null.
        target.webView = Utils.findOptionalViewAsType(source, R.id.webView, "field 'webView'", PrettifyWebView.class);
        target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        FastHubNotificationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.title = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
