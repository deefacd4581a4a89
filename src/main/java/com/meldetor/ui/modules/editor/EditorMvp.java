package com.meldetor.ui.modules.editor;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.ui.base.mvp.BaseMvp;

public interface EditorMvp {

    interface View extends BaseMvp.FAView {
        void onEmptyBody();

        void onRequireTitle();

        /**
         * The sent body and what the server answered (the issue or comment; null when only the text
         * was asked for).
         */
        void onSendResult(@Nullable Parcelable item, @NonNull String body);
    }

    interface Presenter {
        /**
         * Sends the body as the editor's intent extras say; the title is a new issue's.
         */
        void onSubmit(@NonNull Bundle extras, @Nullable String title, @Nullable String text);
    }
}
