/*
 * Shows a project as one tab per column, with the activity itself acting as the paged list view.
 * Every page of columns it receives is appended to a shared list and is followed at once by a
 * request for the next page. A column fragment that reports a rename or delete restarts that load
 * at page 1. The pager then keeps, moves or drops each existing column page by matching column
 * ids.
 */
package com.meldetor.ui.modules.repos.projects;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.meldetor.R;
import com.meldetor.data.dao.ProjectColumnModel;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.ProjectsService;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.modules.profile.PagedListPresenter;
import com.meldetor.ui.modules.repos.projects.columns.ProjectColumnFragment;
import com.meldetor.ui.modules.repos.projects.columns.ProjectColumnMvp;

import java.util.ArrayList;
import java.util.List;

/**
 * A project, titled with its name: a pager of its columns, read again when one is renamed or deleted.
 */
public class ProjectPagerActivity extends BaseActivity<PagedListMvp.View<ProjectColumnModel>, PagedListPresenter<ProjectColumnModel>>
        implements PagedListMvp.View<ProjectColumnModel>, ProjectColumnMvp.ColumnsListener {
    private static final String ID = "id";
    private static final String NAME = "name";

    /**
     * Backs both the adapter and the tab titles; it is rebuilt from page 1 on every reload.
     */
    private final List<ProjectColumnModel> columns = new ArrayList<>();
    private PagerAdapter adapter;

    public static Intent createIntent(@NonNull Context context, long id, @Nullable String name) {
        return new Intent(context, ProjectPagerActivity.class).putExtra(ID, id).putExtra(NAME, name);
    }

    @Override protected int layout() {
        return R.layout.user_pager_layout;
    }

    @NonNull @Override protected PagedListPresenter<ProjectColumnModel> providePresenter() {
        // The lambda reads presenter and the intent only when a page is requested, after the
        // presenter exists; a missing id falls back to 0.
        return new PagedListPresenter<>(page -> RestProvider.create(ProjectsService.class, presenter.isEnterprise())
                .getColumns(getIntent().getLongExtra(ID, 0), page));
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(NAME));
        adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override public Fragment getItem(int position) {
                return ProjectColumnFragment.newInstance(columns.get(position));
            }

            @Override public int getCount() {
                return columns.size();
            }

            @Override public CharSequence getPageTitle(int position) {
                return columns.get(position).getName();
            }

            // Called for each live page after notifyDataSetChanged: a page whose column id is
            // still listed moves to that index, and one whose column is gone returns POSITION_NONE
            // and is removed.
            @Override public int getItemPosition(@NonNull Object page) {
                for (int i = 0; i < columns.size(); i++) {
                    if (columns.get(i).getId() == ((ProjectColumnFragment) page).getColumnId()) return i;
                }
                return POSITION_NONE;
            }
        };
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
        // The first load takes the same path as a later column change.
        onColumnsChanged();
    }

    @Override public void onColumnsChanged() {
        presenter.onCallApi(1, null);
    }

    @Override public void onNotifyAdapter(@Nullable List<ProjectColumnModel> items, int page) {
        if (items == null) return;
        // Page 1 clears first, so a reload replaces the columns rather than doubling them.
        if (page == 1) columns.clear();
        columns.addAll(items);
        adapter.notifyDataSetChanged();
        // The chain of requests ends only when a page arrives as null.
        presenter.onCallApi(page + 1, null);
    }
}
