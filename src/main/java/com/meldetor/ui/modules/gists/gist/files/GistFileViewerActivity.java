/*
 * Shows one gist file passed in by intent extras: the file name becomes the screen title and its
 * text goes into a highlighting web view. Nothing beyond the plain base presenter is involved.
 */
package com.meldetor.ui.modules.gists.gist.files;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.prettifier.pretty.PrettifyWebView;

/**
 * The code viewer for a gist file: its name as the title, its content highlighted.
 */
public class GistFileViewerActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    private static final String NAME = "name";
    private static final String CONTENT = "content";

    public static Intent createIntent(@NonNull Context context, @Nullable String name, @Nullable String content) {
        // Both extras may be null; onCreate reads them back under the same two keys.
        return new Intent(context, GistFileViewerActivity.class).putExtra(NAME, name).putExtra(CONTENT, content);
    }

    @Override protected int layout() {
        return R.layout.gist_file_viewer_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(NAME));
        // A missing content extra is shown as empty text rather than passing null to the web view.
        String content = getIntent().getStringExtra(CONTENT);
        ((PrettifyWebView) findViewById(R.id.webView)).setSource(content != null ? content : "");
    }
}
