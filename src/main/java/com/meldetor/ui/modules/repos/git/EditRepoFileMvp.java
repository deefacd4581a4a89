package com.meldetor.ui.modules.repos.git;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.meldetor.ui.base.mvp.BaseMvp;

public interface EditRepoFileMvp {

    interface View extends BaseMvp.FAView {
        void onSetContent(@NonNull String text);

        void onCommitted();
    }

    interface Presenter {
        /**
         * Reads the edited file's text; a new file has none.
         */
        void onLoad(@NonNull Bundle extras);

        /**
         * Commits the text as the file at the path: a change of the edited file (with its sha) or a
         * new file.
         */
        void onSubmit(@NonNull Bundle extras, @NonNull String path, @NonNull String text, @NonNull String message);
    }
}
