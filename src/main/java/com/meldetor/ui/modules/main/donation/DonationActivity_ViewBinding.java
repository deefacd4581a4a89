/*
 * Wires a DonationActivity to its layout. After the base binding has done its own lookups, the
 * constructor stores the app bar and the cards holder in the activity's fields. It then attaches
 * debounced click listeners so the five view calls onFiveClicked and the two view calls
 * onTwoClicked, each passing the clicked view. unbind undoes all of this, clearing the fields and
 * both listeners before the base unbind, and may succeed only once.
 */
package com.meldetor.ui.modules.main.donation;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;

public class DonationActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind treats a null here as a second call and
     * throws.
     */
    private DonationActivity target;

    /**
     * Kept so unbind can detach the click listener, which would otherwise keep a reference to the
     * activity through the view.
     */
    private View fiveView;
    private View twoView;

    public DonationActivity_ViewBinding(final DonationActivity target, View source) {
        super(target, source);
        this.target = target;

        // A required lookup throws if the id is missing or the view is of another class; the
        // quoted text names the field in that error.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.cardsHolder = Utils.findRequiredView(source, R.id.cardsHolder, "field 'cardsHolder'");
        View view;
        view = Utils.findRequiredView(source, R.id.five, "method 'onFiveClicked'");
        fiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFiveClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.two, "method 'onTwoClicked'");
        twoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTwoClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DonationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.cardsHolder = null;

        fiveView.setOnClickListener(null);
        fiveView = null;
        twoView.setOnClickListener(null);
        twoView = null;

        super.unbind();
    }
}
