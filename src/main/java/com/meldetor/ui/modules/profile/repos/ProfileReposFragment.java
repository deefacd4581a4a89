/*
 * Paged repository list for a login, queried with type, sort and direction fields. The presenter's
 * page loader reads these fields each time it runs, so onFilterApply only has to store the new
 * values and refresh. The filter sheet is opened as a child fragment with the current values and
 * calls back into this fragment as its parent.
 */
package com.meldetor.ui.modules.profile.repos;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
 * A user's or organisation's repositories, by the type, sort and direction chosen in the filter.
 */
public class ProfileReposFragment extends BaseFragment<PagedListMvp.View<Repo>, PagedListPresenter<Repo>>
        implements PagedListMvp.View<Repo>, ProfileReposFilterBottomSheetDialog.OnFilterListener {
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    private PagedListHelper<Repo> list;
    /**
     * Starts from the same defaults that the sheet's reset sends.
     */
    private String type = ProfileReposFilterBottomSheetDialog.DEFAULT_TYPE;
    private String sort = ProfileReposFilterBottomSheetDialog.DEFAULT_SORT;
    private String direction = ProfileReposFilterBottomSheetDialog.DEFAULT_DIRECTION;

    public static ProfileReposFragment newInstance(@NonNull String login) {
        ProfileReposFragment fragment = new ProfileReposFragment();
        Bundle args = new Bundle();
        args.putString(UserPagerActivity.LOGIN, login);
        fragment.setArguments(args);
        return fragment;
    }

    private String login() {
        return getArguments().getString(UserPagerActivity.LOGIN);
    }

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected PagedListPresenter<Repo> providePresenter() {
        // The lambda runs later, once per page, so the presenter field is set by then. login() and
        // the filter fields are read at call time rather than captured.
        return new PagedListPresenter<>(page -> RestProvider.create(UserRestService.class, presenter.isEnterprise())
                .getRepos(login(), type, sort, direction, page));
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // PagedListHelper wires the refresh layout, list, state layout and adapter to the
        // presenter; the adapter gets false here, where the starred list passes true.
        list = new PagedListHelper<>(refresh, recycler, stateLayout, new ReposAdapter(new ArrayList<>(), false), presenter);
        // Loads the first page as soon as the views are bound.
        list.onRefresh();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.profile_repos_menu, menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.filter) return super.onOptionsItemSelected(item);
        // The child fragment manager makes this fragment the sheet's parent, which the sheet's
        // callback cast depends on.
        ProfileReposFilterBottomSheetDialog.newInstance(login(), type, sort, direction).show(getChildFragmentManager(), "filter");
        return true;
    }

    @Override public void onFilterApply(@NonNull String type, @NonNull String sort, @NonNull String direction) {
        this.type = type;
        this.sort = sort;
        this.direction = direction;
        // The refresh reruns the loader, which now reads the new values.
        list.onRefresh();
    }

    /**
     * View callbacks go to the helper, which owns the adapter and the list states.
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
