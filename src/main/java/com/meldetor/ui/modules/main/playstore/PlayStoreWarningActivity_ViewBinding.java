/*
 * Hooks the done view of PlayStoreWarningActivity to its onDone handler through a debounced click
 * listener, on top of the base activity binding. unbind detaches the listener, drops the target
 * and then hands off to the base unbind.
 */
package com.meldetor.ui.modules.main.playstore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;

public final class PlayStoreWarningActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PlayStoreWarningActivity target;

    private View doneView;

    public PlayStoreWarningActivity_ViewBinding(final PlayStoreWarningActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.done, "method 'onDone'");
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDone();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, instead of touching the cleared
        // doneView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        doneView.setOnClickListener(null);
        doneView = null;

        super.unbind();
    }
}
