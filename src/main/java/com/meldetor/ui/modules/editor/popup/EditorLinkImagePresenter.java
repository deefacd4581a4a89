/*
 * Reads a picked image fully into memory, uploads it and passes the returned url to the view;
 * reading and uploading form one observable, so either failure ends the same call.
 */
package com.meldetor.ui.modules.editor.popup;

import android.content.ContentResolver;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.meldetor.R;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.UploadService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditorLinkImagePresenter extends BasePresenter<EditorLinkImageMvp.View> implements EditorLinkImageMvp.Presenter {

    @Override public void onUpload(@NonNull ContentResolver resolver, @NonNull Uri image) {
        sendToView(view -> view.showProgress(R.string.in_progress));
        // fromCallable defers the read until the call is subscribed, and an IOException thrown by
        // it becomes the observable's error.
        Observable<JsonObject> upload = Observable.fromCallable(() -> read(resolver, image))
                .flatMap(body -> RestProvider.create(UploadService.class, isEnterprise()).uploadImage(body));
        // The answer must have a url string field.
        makeRestCall(upload, answer -> sendToView(view -> view.onUploaded(answer.get("url").getAsString())));
    }

    private static RequestBody read(ContentResolver resolver, Uri image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = resolver.openInputStream(image)) {
            // openInputStream may return null; failing here with the uri as message turns that
            // into the call's error.
            if (in == null) throw new IOException(image.toString());
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
        }
        String type = resolver.getType(image);
        // The provider's MIME type labels the body; without one it is sent as generic binary.
        return RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), out.toByteArray());
    }
}
