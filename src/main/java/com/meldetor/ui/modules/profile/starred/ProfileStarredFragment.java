/*
 * Paged list of the repositories a login starred: the presenter's loader asks
 * UserRestService.getStarred for each page, and the list helper shows results, progress and
 * errors. It mirrors the repos fragment without a filter or options menu.
 */
package com.meldetor.ui.modules.profile.starred;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.UserRestService;
import com.meldetor.ui.adapter.ReposAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.modules.profile.PagedListPresenter;
import com.meldetor.ui.modules.user.UserPagerActivity;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The repositories a user starred, with their owners' avatars.
 */
public class ProfileStarredFragment extends BaseFragment<PagedListMvp.View<Repo>, PagedListPresenter<Repo>>
        implements PagedListMvp.View<Repo> {
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    private PagedListHelper<Repo> list;

    public static ProfileStarredFragment newInstance(@NonNull String login) {
        ProfileStarredFragment fragment = new ProfileStarredFragment();
        Bundle args = new Bundle();
        args.putString(UserPagerActivity.LOGIN, login);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the login on each call; only newInstance sets the arguments.
     */
    private String login() {
        return getArguments().getString(UserPagerActivity.LOGIN);
    }

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected PagedListPresenter<Repo> providePresenter() {
        // Runs per page after the presenter field is set, reading the login from the arguments and
        // the enterprise mode from the presenter each time.
        return new PagedListPresenter<>(page -> RestProvider.create(UserRestService.class, presenter.isEnterprise())
                .getStarred(login(), page));
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter flag is true here, while the repos fragment passes false.
        list = new PagedListHelper<>(refresh, recycler, stateLayout, new ReposAdapter(new ArrayList<>(), true), presenter);
        // Starts the first load right after the views are bound.
        list.onRefresh();
    }

    /**
     * The presenter's pages, progress end and errors go to the helper, which owns the list's
     * display.
     */
    @Override public void onNotifyAdapter(@Nullable List<Repo> items, int page) {
        list.onNotifyAdapter(items, page);
    }

    @Override public void hideProgress() {
        list.hideProgress();
    }

    @Override public void showErrorMessage(String msg) {
        list.showError(msg);
    }
}
