package com.meldetor.ui.modules.repos.code.contributors;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.meldetor.data.dao.model.User;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public interface RepoContributorsMvp {

    interface View extends BaseMvp.FAView {
        void onNotifyAdapter(@NonNull List<User> items, int page);
    }

    interface Presenter extends BaseMvp.PaginationListener<String>, BaseViewHolder.OnItemClickListener<User> {
        void onFragmentCreated(@NonNull Bundle arguments);

        @NonNull ArrayList<User> getUsers();
    }
}
