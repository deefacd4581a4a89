package com.meldetor.ui.modules.main.issues;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.model.Login;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.SearchService;
import com.meldetor.ui.adapter.IssuesAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.modules.profile.PagedListPresenter;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * One tab of the user's issues; its total count goes to the pager's tab.
 */
public class MyIssuesFragment extends BaseFragment<PagedListMvp.View<Issue>, PagedListPresenter<Issue>> implements PagedListMvp.View<Issue> {
    private static final String QUALIFIER = "qualifier";
    private static final String TAB_INDEX = "tabIndex";

    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    private PagedListHelper<Issue> list;

    public static MyIssuesFragment newInstance(@NonNull String qualifier, int tabIndex) {
        return withArguments(new MyIssuesFragment(), qualifier, tabIndex);
    }

    public static <F extends Fragment> F withArguments(F fragment, @NonNull String qualifier, int tabIndex) {
        Bundle args = new Bundle();
        args.putString(QUALIFIER, qualifier);
        args.putInt(TAB_INDEX, tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The search for the open issues or pull requests that the tab's qualifier (author, assignee,
     * mentions) links to the logged-in user.
     */
    public static String query(@NonNull Fragment fragment, @NonNull String type) {
        return "type:" + type + " " + fragment.getArguments().getString(QUALIFIER) + ":" + Login.getUser().getLogin() + " is:open";
    }

    public static void onSetCount(@NonNull Fragment fragment, int totalCount) {
        if (fragment.getParentFragment() instanceof RepoPagerMvp.TabsBadgeListener) {
            ((RepoPagerMvp.TabsBadgeListener) fragment.getParentFragment()).onSetBadge(fragment.getArguments().getInt(TAB_INDEX), totalCount);
        }
    }

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected PagedListPresenter<Issue> providePresenter() {
        return new PagedListPresenter<>(page -> RestProvider.create(SearchService.class, presenter.isEnterprise())
                .searchIssues(query(this, "issue"), page));
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        list = new PagedListHelper<>(refresh, recycler, stateLayout, new IssuesAdapter(new ArrayList<>(), true), presenter);
        fastScroller.attachRecyclerView(recycler);
        list.onRefresh();
    }

    @Override public void onNotifyAdapter(@Nullable List<Issue> items, int page) {
        list.onNotifyAdapter(items, page);
    }

    @Override public void onSetCount(int totalCount) {
        onSetCount(this, totalCount);
    }

    @Override public void hideProgress() {
        list.hideProgress();
    }

    @Override public void showErrorMessage(String msg) {
        list.showError(msg);
    }
}
