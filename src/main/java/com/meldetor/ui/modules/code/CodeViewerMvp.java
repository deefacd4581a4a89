/*
 * Contract between the code viewer screen and its presenter: the presenter loads a file by url and
 * hands the view the ViewerFile to show.
 */
package com.meldetor.ui.modules.code;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.model.ViewerFile;
import com.meldetor.ui.base.mvp.BaseMvp;

public interface CodeViewerMvp {

    interface View extends BaseMvp.FAView {
        void onSetCode(@NonNull ViewerFile file);
    }

    interface Presenter {
        /**
         * Shows the cached file, then the server's.
         */
        void onLoad(@NonNull String url, @NonNull String name, @NonNull String repo);
    }
}
