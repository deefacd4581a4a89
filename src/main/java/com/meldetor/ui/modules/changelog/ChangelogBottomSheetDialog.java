/*
 * Shows the changelog sheet when the stored seen version is older than the installed version code.
 * It loads the changelog through the base presenter and renders it as HTML in the web view. toHtml
 * turns the plain text into headings and list items, opening or closing a ul whenever the kind of
 * line changes.
 */
package com.meldetor.ui.modules.changelog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.meldetor.R;
import com.meldetor.helper.AppHelper;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.gson.ToGsonProvider;
import com.meldetor.ui.base.BaseDialogFragment;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.widgets.FontButton;
import com.meldetor.ui.widgets.FontTextView;
import com.prettifier.pretty.PrettifyWebView;

import butterknife.BindView;

/**
 * What is new: the bundled changelog, rendered. Closing it with ok records this version's changelog
 * as seen.
 */
public class ChangelogBottomSheetDialog extends BaseDialogFragment<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    public static final String TAG = ChangelogBottomSheetDialog.class.getSimpleName();

    @BindView(R.id.title) FontTextView title;
    @BindView(R.id.message) FontTextView message;
    @BindView(R.id.messageLayout) View messageLayout;
    @BindView(R.id.prettifyWebView) PrettifyWebView prettifyWebView;
    @BindView(R.id.webProgress) ProgressBar webProgress;
    @BindView(R.id.cancel) FontButton cancel;

    /**
     * Shows the changelog when this version's one was not closed with ok yet.
     */
    public static void showIfNew(@NonNull FragmentActivity activity) {
        // Compares version codes, not names. Once onOk stores the current code, this check stays
        // false until a newer version is installed.
        if (PrefGetter.getChangelogVersion() < AppHelper.getVersionCode(activity)) {
            new ChangelogBottomSheetDialog().show(activity.getSupportFragmentManager(), TAG);
        }
    }

    @Override protected int fragmentLayout() {
        return R.layout.changelog_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        message.setText(getString(R.string.version, AppHelper.getVersionName(getContext())));
        cancel.setVisibility(View.GONE);
        presenter.makeRestCall(ToGsonProvider.getChangelog(getContext().getApplicationContext()), changelog -> {
            // The result can arrive after the views were unbound. The null field shows that case,
            // and the result is dropped.
            if (prettifyWebView == null) return;
            prettifyWebView.setGithubContent(toHtml(changelog));
            webProgress.setVisibility(View.GONE);
        });
    }

    void onOk() {
        PrefGetter.setChangelogVersion(AppHelper.getVersionCode(getContext()));
        dismiss();
    }

    /**
     * Lines starting with "- " become list items, the other lines headings.
     */
    @NonNull private static String toHtml(@NonNull String changelog) {
        StringBuilder html = new StringBuilder();
        boolean inList = false;
        // For example, the lines Fixes, - a, - b, Ui give
        // <h4>Fixes</h4><ul><li>a</li><li>b</li></ul><h4>Ui</h4>. A blank line between two items
        // closes the list, which reopens at the next item.
        for (String line : changelog.split("\n")) {
            boolean item = line.startsWith("- ");
            if (item != inList) html.append(item ? "<ul>" : "</ul>");
            inList = item;
            // Text is HTML-escaped, so a line containing < or & shows literally instead of
            // becoming markup.
            if (item) html.append("<li>").append(TextUtils.htmlEncode(line.substring(2).trim())).append("</li>");
            else if (!line.trim().isEmpty()) html.append("<h4>").append(TextUtils.htmlEncode(line.trim())).append("</h4>");
        }
        // Closes a list that is still open when the last line is an item.
        return inList ? html.append("</ul>").toString() : html.toString();
    }
}
