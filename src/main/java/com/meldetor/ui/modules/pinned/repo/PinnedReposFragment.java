/*
 * Fills the pinned repositories tab with PinnedRepos as the pin entity, using its login and
 * entry-count columns and getPinnedRepo to reach the repository, and a PinnedReposAdapter for the
 * rows. The views bound here are handed to init, and a tap opens the repository by name and owner
 * login.
 */
package com.meldetor.ui.modules.pinned.repo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.PinnedRepos;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.ui.adapter.PinnedReposAdapter;
import com.meldetor.ui.modules.repos.RepoPagerActivity;
import com.meldetor.ui.modules.pinned.PinnedListFragment;
import com.meldetor.ui.modules.pinned.PinnedPresenter;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;

import butterknife.BindView;

public class PinnedReposFragment extends PinnedListFragment<PinnedRepos, Repo> {
    @BindView(R.id.refresh) AppbarRefreshLayout refresh;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;

    @NonNull @Override protected PinnedPresenter<PinnedRepos, Repo> providePresenter() {
        // PinnedRepos::getPinnedRepo turns each stored pin into the repository shown in its row.
        return new PinnedPresenter<>(PinnedRepos.class, PinnedRepos.LOGIN, PinnedRepos.ENTRY_COUNT, PinnedRepos::getPinnedRepo);
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // init stores the adapter and spinner that later loads write to, and wires taps to open
        // and long presses to unpin.
        init(refresh, recycler, stateLayout, new PinnedReposAdapter(new ArrayList<>()));
    }

    @Nullable @Override protected Intent open(@NonNull Context context, @NonNull Repo item) {
        // The repository screen is found by name and owner login, so the stored repo must carry
        // its owner.
        return RepoPagerActivity.createIntent(context, item.getName(), item.getOwner().getLogin());
    }
}
