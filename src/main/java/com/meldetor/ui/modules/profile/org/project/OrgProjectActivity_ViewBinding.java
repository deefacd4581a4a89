/*
 * Binds the activity's app bar by its id on top of whatever the base activity binding binds, and
 * on unbind clears that field before handing off to the base class.
 */
package com.meldetor.ui.modules.profile.org.project;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;

public final class OrgProjectActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OrgProjectActivity target;

    public OrgProjectActivity_ViewBinding(OrgProjectActivity target, View source) {
        super(target, source);
        this.target = target;

        target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        OrgProjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBar = null;

        // The base unbind runs last, after this class has cleared its own target, so a second
        // unbind throws here before reaching the base class.
        super.unbind();
    }
}
