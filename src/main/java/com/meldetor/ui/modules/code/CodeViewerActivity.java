/*
 * Opens a repository file from the intent's url, name and repository. onCreate sets the title to
 * the name and asks the presenter to load the file. The presenter answers through onSetCode, which
 * renders markdown as HTML in the web view and passes any other content to it as source.
 */
package com.meldetor.ui.modules.code;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.R;
import com.meldetor.data.dao.model.ViewerFile;
import com.meldetor.provider.markdown.MarkDownProvider;
import com.meldetor.ui.base.BaseActivity;
import com.prettifier.pretty.PrettifyWebView;

import butterknife.BindView;

/**
 * Shows a file of a repository: source highlighted, markdown rendered.
 */
public class CodeViewerActivity extends BaseActivity<CodeViewerMvp.View, CodeViewerPresenter> implements CodeViewerMvp.View {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_REPO = "repo";

    @BindView(R.id.webView) PrettifyWebView webView;

    /**
     * The file's contents url (with its ref), its name and its repository's full name.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String url, @NonNull String name, @NonNull String repo) {
        // onCreate reads each extra back by the same key, so a missing one reaches the presenter
        // as null.
        return new Intent(context, CodeViewerActivity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_NAME, name).putExtra(EXTRA_REPO, repo);
    }

    @Override protected int layout() {
        return R.layout.code_viewer_layout;
    }

    @NonNull @Override protected CodeViewerPresenter providePresenter() {
        return new CodeViewerPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must run first, because it binds the web view and attaches the presenter
        // that onLoad uses.
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_NAME));
        presenter.onLoad(getIntent().getStringExtra(EXTRA_URL), getIntent().getStringExtra(EXTRA_NAME), getIntent().getStringExtra(EXTRA_REPO));
    }

    @Override public void onSetCode(@NonNull ViewerFile file) {
        if (file.isMarkdown()) webView.setGithubContent(MarkDownProvider.toHtml(file.getContent()));
        else webView.setSource(file.getContent());
    }
}
