/*
 * Lists an organisation's teams through the shared paged list helper. providePresenter builds a
 * page call to the organisation's teams endpoint from the login argument. onFragmentCreated
 * creates the adapter, wires its clicks, builds the helper and requests page 1. Presenter
 * callbacks are forwarded to the helper.
 */
package com.meldetor.ui.modules.profile.org.teams;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.TeamsModel;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.UserRestService;
import com.meldetor.ui.adapter.TeamsAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.modules.profile.PagedListPresenter;
import com.meldetor.ui.modules.profile.org.teams.details.TeamReposActivity;
import com.meldetor.ui.modules.user.UserPagerActivity;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * An organisation's teams; a team opens its repositories.
 */
public class OrgTeamsFragment extends BaseFragment<PagedListMvp.View<TeamsModel>, PagedListPresenter<TeamsModel>>
        implements PagedListMvp.View<TeamsModel> {
    private PagedListHelper<TeamsModel> list;

    public static OrgTeamsFragment newInstance(@NonNull String org) {
        OrgTeamsFragment fragment = new OrgTeamsFragment();
        Bundle args = new Bundle();
        args.putString(UserPagerActivity.LOGIN, org);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected PagedListPresenter<TeamsModel> providePresenter() {
        // The lambda reads the arguments and presenter each time a page is fetched, not when it is
        // created.
        return new PagedListPresenter<>(page -> RestProvider.create(UserRestService.class, presenter.isEnterprise())
                .getOrgTeams(getArguments().getString(UserPagerActivity.LOGIN), page));
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TeamsAdapter adapter = new TeamsAdapter(new ArrayList<>());
        adapter.setListener(new BaseViewHolder.OnItemClickListener<TeamsModel>() {
            @Override public void onItemClick(int position, View v, TeamsModel team) {
                // The team's id selects its repositories; its name only sets the next screen's
                // title.
                startActivity(TeamReposActivity.createIntent(v.getContext(), team.getId(), team.getName()));
            }

            // Long presses are ignored.
            @Override public void onItemLongClick(int position, View v, TeamsModel team) {}
        });
        // The views are looked up by id here, so the layout must contain refresh, recycler and
        // stateLayout.
        list = new PagedListHelper<>(view.findViewById(R.id.refresh), view.findViewById(R.id.recycler), view.findViewById(R.id.stateLayout),
                adapter, presenter);
        // Called after list is assigned, so forwarded callbacks find the helper.
        list.onRefresh();
    }

    @Override public void onNotifyAdapter(@Nullable List<TeamsModel> items, int page) {
        list.onNotifyAdapter(items, page);
    }

    @Override public void hideProgress() {
        list.hideProgress();
    }

    @Override public void showErrorMessage(String msg) {
        list.showError(msg);
    }
}
