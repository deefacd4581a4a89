/*
 * Reads and writes one repository file through the code service, taking every value from the
 * activity's extras. onLoad fetches the file at the stored url and sends its decoded text to the
 * view. onSubmit builds the commit body and calls onCommitted once the request succeeds.
 */
package com.meldetor.ui.modules.repos.git;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Base64;

import com.meldetor.R;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.CodeService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.repos.RepoPagerMvp;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class EditRepoFilePresenter extends BasePresenter<EditRepoFileMvp.View> implements EditRepoFileMvp.Presenter {
    /**
     * A service is created on each use, for the host that isEnterprise() selects.
     */
    private CodeService service() {
        return RestProvider.create(CodeService.class, isEnterprise());
    }

    @Override public void onLoad(@NonNull Bundle extras) {
        String url = extras.getString(EditRepoFileActivity.EXTRA_URL);
        // A new file has no url, so there is nothing to read and no progress is shown.
        if (url == null) return;
        sendToView(view -> view.showProgress(R.string.in_progress));
        // Like the license text, the file arrives as Base64 in a content field and is decoded as
        // UTF-8; a missing field fails the map, so onSetContent is not called.
        makeRestCall(service().getFile(url).map(file -> new String(Base64.decode(file.get("content").getAsString(), Base64.DEFAULT),
                StandardCharsets.UTF_8)), text -> sendToView(view -> view.onSetContent(text)));
    }

    @Override public void onSubmit(@NonNull Bundle extras, @NonNull String path, @NonNull String text, @NonNull String message) {
        Map<String, String> body = new HashMap<>();
        body.put("message", message);
        // NO_WRAP keeps the encoding on one line; for example, the text hi becomes aGk=.
        body.put("content", Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        body.put("branch", extras.getString(EditRepoFileActivity.EXTRA_REF));
        // A sha is sent only for an edited file, where it names the version being replaced; a new
        // file has none.
        if (extras.containsKey(EditRepoFileActivity.EXTRA_SHA)) body.put("sha", extras.getString(EditRepoFileActivity.EXTRA_SHA));
        sendToView(view -> view.showProgress(R.string.in_progress));
        makeRestCall(service().updateFile(extras.getString(RepoPagerMvp.EXTRA_LOGIN), extras.getString(RepoPagerMvp.EXTRA_ID), path, body),
                response -> sendToView(EditRepoFileMvp.View::onCommitted));
    }
}
