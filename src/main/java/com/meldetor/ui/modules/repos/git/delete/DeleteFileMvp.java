package com.meldetor.ui.modules.repos.git.delete;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.meldetor.ui.base.mvp.BaseMvp;

public interface DeleteFileMvp {

    interface View extends BaseMvp.FAView {
        void onDeleted();
    }

    interface Presenter {
        /**
         * Deletes the file the arguments name, with the commit message.
         */
        void onDelete(@NonNull Bundle arguments, @NonNull String message);
    }

    /**
     * The fragment that opened the sheet hears of the deletion.
     */
    interface DeleteListener {
        void onFileDeleted();
    }
}
