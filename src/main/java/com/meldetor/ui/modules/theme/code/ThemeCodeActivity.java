/*
 * Previews a fixed code sample in each code theme. Spinner entries come from R.array.code_themes
 * and their positions index PrettifyWebView.THEMES. Each selection shows the progress bar and
 * renders the sample in that theme until the page finishes, and saving stores the selected theme
 * and closes the screen.
 */
package com.meldetor.ui.modules.theme.code;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.meldetor.R;
import com.meldetor.helper.PrefGetter;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.prettifier.pretty.PrettifyWebView;

import java.util.Arrays;

import butterknife.BindView;

/**
 * Previews a sample in each code theme; saving makes the chosen one the code viewer's theme.
 */
public class ThemeCodeActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    /**
     * The snippet rendered in every preview.
     */
    private static final String SAMPLE = "/* A sample */\npublic class Sample {\n    // counts up\n"
            + "    private int count = 42;\n    private String name = \"sample\";\n}";

    @BindView(R.id.readmeLoader) ProgressBar progress;
    @BindView(R.id.webView) PrettifyWebView webView;
    @BindView(R.id.themesList) Spinner spinner;

    @Override protected int layout() {
        return R.layout.activity_theme_code;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.code_theme);
        webView.setWebViewClient(new WebViewClient() {
            @Override public void onPageFinished(WebView view, String url) {
                // Guards against the bound view being null when the page-finished callback
                // arrives.
                if (progress != null) progress.setVisibility(View.GONE);
            }
        });
        // The array's order must match PrettifyWebView.THEMES, since spinner positions index it.
        spinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.code_themes, android.R.layout.simple_spinner_dropdown_item));
        // A saved theme not found in THEMES gives -1, raised to 0, so the first theme is selected.
        spinner.setSelection(Math.max(0, Arrays.asList(PrettifyWebView.THEMES).indexOf(PrefGetter.getCodeTheme())));
        // Renders the preview for the initial selection.
        onItemSelect();
    }

    void onItemSelect() {
        // Shown again on each selection until onPageFinished hides it.
        progress.setVisibility(View.VISIBLE);
        webView.setCodeTheme(PrettifyWebView.THEMES[spinner.getSelectedItemPosition()]);
        webView.setSource(SAMPLE);
    }

    void onSaveTheme() {
        PrefGetter.setCodeTheme(PrettifyWebView.THEMES[spinner.getSelectedItemPosition()]);
        finish();
    }
}
