/*
 * Contract for uploading a picked image: the presenter reads it through the content resolver and
 * gives the view the uploaded image's url.
 */
package com.meldetor.ui.modules.editor.popup;

import android.content.ContentResolver;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.meldetor.ui.base.mvp.BaseMvp;

public interface EditorLinkImageMvp {

    interface View extends BaseMvp.FAView {
        void onUploaded(@NonNull String url);
    }

    interface Presenter {
        void onUpload(@NonNull ContentResolver resolver, @NonNull Uri image);
    }
}
