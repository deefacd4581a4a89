/*
 * Shows a repository file's text, first from the local store and then as freshly fetched from the
 * server, replacing the stored copy after each successful fetch.
 */
package com.meldetor.ui.modules.code;

import android.support.annotation.NonNull;
import android.util.Base64;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.data.dao.model.ViewerFile;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.CodeService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import io.requery.sql.EntityDataStore;

/**
 * Reads a file by its contents url and caches its text as a ViewerFile keyed by that url.
 */
class CodeViewerPresenter extends BasePresenter<CodeViewerMvp.View> implements CodeViewerMvp.Presenter {

    @Override public void onLoad(@NonNull String url, @NonNull String name, @NonNull String repo) {
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        // At most the first stored row for the url is used; with none, the view shows progress
        // until the fetch answers.
        ViewerFile cached = dataStore.select(ViewerFile.class).where(ViewerFile.FULL_URL.eq(url)).get().firstOrNull();
        if (cached != null) sendToView(view -> view.onSetCode(cached));
        else sendToView(view -> view.showProgress(R.string.in_progress));
        makeRestCall(RestProvider.create(CodeService.class, isEnterprise()).getFile(url), json -> {
            ViewerFile file = new ViewerFile();
            file.setFullUrl(url);
            file.setRepo(repo);
            // Case-insensitive, so README.MD counts as markdown.
            file.setMarkdown(name.toLowerCase(Locale.ROOT).endsWith(".md"));
            // The server sends the file base64-encoded in its content field; it is decoded to
            // bytes and read as UTF-8.
            file.setContent(new String(Base64.decode(json.get("content").getAsString(), Base64.DEFAULT), StandardCharsets.UTF_8));
            // Deleting before inserting keeps one cached row per url.
            dataStore.delete(ViewerFile.class).where(ViewerFile.FULL_URL.eq(url)).get().value();
            dataStore.insert(file);
            sendToView(view -> view.onSetCode(file));
        });
    }
}
