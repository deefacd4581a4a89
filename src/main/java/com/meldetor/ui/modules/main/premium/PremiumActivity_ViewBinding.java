/*
 * Binds PremiumActivity to its layout. After the base binding runs, it looks up the cards holder
 * and attaches debounced listeners, so the two view triggers onBuyAll and the five view triggers
 * onShowUpstreamSupport. unbind clears the field and both listeners before the base unbind, and
 * throws if the binding was already cleared.
 */
package com.meldetor.ui.modules.main.premium;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;

public final class PremiumActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PremiumActivity target;

    private View twoView;
    private View fiveView;

    public PremiumActivity_ViewBinding(final PremiumActivity target, View source) {
        super(target, source);
        this.target = target;

        target.cardsHolder = Utils.findRequiredView(source, R.id.cardsHolder, "field 'cardsHolder'");
        View view;
        // The view ids two and five do not match the handler names. The quoted text only labels
        // the lookup in the error thrown when the view is missing.
        view = Utils.findRequiredView(source, R.id.two, "method 'onBuyAll'");
        twoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBuyAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.five, "method 'onShowUpstreamSupport'");
        fiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowUpstreamSupport();
            }
        });
    }

    @Override
    public void unbind() {
        PremiumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardsHolder = null;

        twoView.setOnClickListener(null);
        twoView = null;
        fiveView.setOnClickListener(null);
        fiveView = null;

        super.unbind();
    }
}
