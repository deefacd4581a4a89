/*
 * Fills the pinned gists tab with PinnedGists as the pin entity, using its login and entry-count
 * columns and getPinnedGist to reach the gist, and a GistsAdapter for the rows. The views bound
 * here are handed to init, and a tap opens the gist by its id.
 */
package com.meldetor.ui.modules.pinned.gist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.PinnedGists;
import com.meldetor.data.dao.model.Gist;
import com.meldetor.ui.adapter.GistsAdapter;
import com.meldetor.ui.modules.gists.gist.GistActivity;
import com.meldetor.ui.modules.pinned.PinnedListFragment;
import com.meldetor.ui.modules.pinned.PinnedPresenter;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;

import butterknife.BindView;

public class PinnedGistFragment extends PinnedListFragment<PinnedGists, Gist> {
    @BindView(R.id.refresh) AppbarRefreshLayout refresh;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;

    @NonNull @Override protected PinnedPresenter<PinnedGists, Gist> providePresenter() {
        // PinnedGists::getPinnedGist turns each stored pin into the gist shown in its row.
        return new PinnedPresenter<>(PinnedGists.class, PinnedGists.LOGIN, PinnedGists.ENTRY_COUNT, PinnedGists::getPinnedGist);
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // init stores the adapter and spinner that later loads write to, and wires taps, long
        // presses and reloads.
        init(refresh, recycler, stateLayout, new GistsAdapter(new ArrayList<>(), false));
    }

    @Nullable @Override protected Intent open(@NonNull Context context, @NonNull Gist item) {
        // Only the gist id is passed to the gist screen.
        return GistActivity.createIntent(context, item.getGistId());
    }
}
