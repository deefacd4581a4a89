/*
 * Lists projects in one state, open or closed, for a repository, or for an organisation when the
 * arguments hold no repository id. The arguments are read once to build the presenter's page
 * function. The list helper drives refresh and paging, and the view callbacks pass through to it.
 * Tapping a project opens ProjectPagerActivity with its id and name.
 */
package com.meldetor.ui.modules.repos.projects.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.ProjectsModel;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.ProjectsService;
import com.meldetor.ui.adapter.ProjectsAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.modules.profile.PagedListPresenter;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.repos.projects.ProjectPagerActivity;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The projects of a repository, or of an organisation when no repository is given, in one state
 * (open, closed); a project opens its columns.
 */
public class RepoProjectFragment extends BaseFragment<PagedListMvp.View<ProjectsModel>, PagedListPresenter<ProjectsModel>>
        implements PagedListMvp.View<ProjectsModel> {
    private static final String STATE = "state";

    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    private PagedListHelper<ProjectsModel> list;

    public static RepoProjectFragment newInstance(@NonNull Bundle owner, @NonNull String state) {
        RepoProjectFragment fragment = new RepoProjectFragment();
        // Copies the owner's bundle so that adding the state leaves the caller's bundle unchanged,
        // since the caller hands the same one to both tabs.
        Bundle args = new Bundle(owner);
        args.putString(STATE, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected PagedListPresenter<ProjectsModel> providePresenter() {
        // The three arguments are read here, outside the lambda, so every page request reuses the
        // same values.
        String repo = getArguments().getString(RepoPagerMvp.EXTRA_ID);
        String login = getArguments().getString(RepoPagerMvp.EXTRA_LOGIN);
        String state = getArguments().getString(STATE);
        return new PagedListPresenter<>(page -> {
            // presenter is read only when a page is requested, after providePresenter has
            // returned.
            ProjectsService service = RestProvider.create(ProjectsService.class, presenter.isEnterprise());
            // A null repo id selects the organisation call; the state string is passed as given,
            // open or closed from the pager.
            return repo != null ? service.getRepoProjects(login, repo, state, page) : service.getOrgProjects(login, state, page);
        });
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ProjectsAdapter adapter = new ProjectsAdapter(new ArrayList<>());
        adapter.setListener(new BaseViewHolder.OnItemClickListener<ProjectsModel>() {
            @Override public void onItemClick(int position, View v, ProjectsModel project) {
                // The name is passed along so the project screen can title itself without a
                // request.
                startActivity(ProjectPagerActivity.createIntent(v.getContext(), project.getId(), project.getName()));
            }

            @Override public void onItemLongClick(int position, View v, ProjectsModel project) {}
        });
        fastScroller.attachRecyclerView(recycler);
        list = new PagedListHelper<>(refresh, recycler, stateLayout, adapter, presenter);
        list.onRefresh();
    }

    /**
     * Each view callback is handed to the list helper, which owns the adapter and the state
     * layout.
     */
    @Override public void onNotifyAdapter(@Nullable List<ProjectsModel> items, int page) {
        list.onNotifyAdapter(items, page);
    }

    @Override public void hideProgress() {
        list.hideProgress();
    }

    @Override public void showErrorMessage(String msg) {
        list.showError(msg);
    }
}
