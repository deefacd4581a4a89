/*
 * Contract between the releases screen and its presenter. The presenter pages releases and hands
 * each page to the view with its page number. Row clicks are sent back as a request either to show
 * a release's notes or to download it.
 */
package com.meldetor.ui.modules.repos.code.releases;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.meldetor.data.dao.model.Release;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public interface RepoReleasesMvp {

    interface View extends BaseMvp.FAView {
        void onNotifyAdapter(@NonNull List<Release> items, int page);

        void onShowNotes(@NonNull Release release);

        void onDownload(@NonNull Release release);
    }

    interface Presenter extends BaseMvp.PaginationListener<String>, BaseViewHolder.OnItemClickListener<Release> {
        void onFragmentCreated(@NonNull Bundle arguments);

        @NonNull ArrayList<Release> getReleases();
    }
}
