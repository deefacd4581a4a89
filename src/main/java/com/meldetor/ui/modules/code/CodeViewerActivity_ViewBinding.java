package com.meldetor.ui.modules.code;

import android.view.View;

import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.prettifier.pretty.PrettifyWebView;

/**
 * Binds the viewer's web view on top of the base binding; unbind nulls it and throws if called twice.
 */
public final class CodeViewerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CodeViewerActivity target;

    public CodeViewerActivity_ViewBinding(CodeViewerActivity target, View source) {
        super(target, source);
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", PrettifyWebView.class);
    }

    @Override
    public void unbind() {
        CodeViewerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        super.unbind();
    }
}
