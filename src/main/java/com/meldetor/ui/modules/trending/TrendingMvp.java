package com.meldetor.ui.modules.trending;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.TrendingModel;
import com.meldetor.ui.base.mvp.BaseMvp;

import java.util.List;

public interface TrendingMvp {

    interface View extends BaseMvp.FAView {
        void onNotifyAdapter(@NonNull List<TrendingModel> items);
    }

    interface Presenter {
        /**
         * Loads the trending repositories of the period (daily, weekly, monthly); an empty
         * language means all languages.
         */
        void onLoadTrending(@NonNull String language, @NonNull String since);
    }
}
