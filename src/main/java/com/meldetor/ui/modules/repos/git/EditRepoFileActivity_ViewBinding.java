/*
 * Looks up seven views in the inflated layout by id and stores them into fields of
 * EditRepoFileActivity, then clears those fields on unbind. The constructor runs the base binding
 * first, so the base class's views are bound before these. unbind reverses the order: it clears
 * its own fields, then calls the base. A second unbind throws, because target is nulled on the
 * first call.
 */
package com.meldetor.ui.modules.repos.git;

import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.meldetor.ui.widgets.markdown.MarkDownLayout;
import com.meldetor.ui.widgets.markdown.MarkdownEditText;

public final class EditRepoFileActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity until unbind; null afterwards marks the binding as cleared.
     */
    private EditRepoFileActivity target;

    public EditRepoFileActivity_ViewBinding(EditRepoFileActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing from
        // source, so the layout must contain all seven ids.
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextInputLayout.class);
        target.layoutHolder = Utils.findRequiredView(source, R.id.layoutHolder, "field 'layoutHolder'");
        target.markDownLayout = Utils.findRequiredViewAsType(source, R.id.markDownLayout, "field 'markDownLayout'", MarkDownLayout.class);
        target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextInputLayout.class);
        target.commitHolder = Utils.findRequiredView(source, R.id.commitHolder, "field 'commitHolder'");
        target.fileNameHolder = Utils.findRequiredView(source, R.id.fileNameHolder, "field 'fileNameHolder'");
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", MarkdownEditText.class);
    }

    @Override
    public void unbind() {
        EditRepoFileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.description = null;
        target.layoutHolder = null;
        target.markDownLayout = null;
        target.fileName = null;
        target.commitHolder = null;
        target.fileNameHolder = null;
        target.editText = null;

        super.unbind();
    }
}
