/*
 * Lists the branches followed by the tags for the login and repo passed in its arguments,
 * reloading on a swipe or from the state layout's reload action. The adapter passes row clicks to
 * the presenter, which answers with onSelected. That reports the ref name and dismisses the
 * dialog.
 */
package com.meldetor.ui.modules.repos.extras.branches;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.BranchesModel;
import com.meldetor.ui.adapter.SimpleListAdapter;
import com.meldetor.ui.base.BaseDialogFragment;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The repository's branches and tags; the chosen one goes to the fragment (else the activity)
 * that opened the list.
 */
public class BranchesFragment extends BaseDialogFragment<BranchesMvp.View, BranchesPresenter> implements BranchesMvp.View {
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;

    /**
     * Starts empty, and its item count decides whether the state layout shows progress, the empty
     * state, or nothing.
     */
    private final SimpleListAdapter<BranchesModel> adapter = new SimpleListAdapter<>(new ArrayList<>());

    public static BranchesFragment newInstance(@NonNull String login, @NonNull String repoId) {
        Bundle args = new Bundle();
        args.putString(RepoPagerMvp.EXTRA_LOGIN, login);
        args.putString(RepoPagerMvp.EXTRA_ID, repoId);
        BranchesFragment fragment = new BranchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected BranchesPresenter providePresenter() {
        return new BranchesPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Making the presenter the adapter's click listener closes the loop: tap, then
        // presenter.onItemClick, then view.onSelected.
        adapter.setListener(presenter);
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        fastScroller.attachRecyclerView(recycler);
        // The swipe and the reload action share load, which reads login and repo from the
        // arguments again on every call.
        refresh.setOnRefreshListener(this::load);
        stateLayout.setOnReloadListener(v -> load());
        load();
    }

    private void load() {
        presenter.onCallApi(getArguments().getString(RepoPagerMvp.EXTRA_LOGIN), getArguments().getString(RepoPagerMvp.EXTRA_ID));
    }

    @Override public void onNotifyAdapter(@NonNull List<BranchesModel> items) {
        adapter.insertItems(items);
    }

    @Override public void onSelected(@NonNull BranchesModel branch) {
        // The parent fragment is asked first, and the activity only when there is no parent. If
        // the chosen one does not implement BranchSelectionListener, the choice is dropped, but
        // the dialog still closes.
        Object listener = getParentFragment() != null ? getParentFragment() : getActivity();
        if (listener instanceof BranchesMvp.BranchSelectionListener) {
            ((BranchesMvp.BranchSelectionListener) listener).onBranchSelected(branch.getName());
        }
        dismiss();
    }

    @Override public void showProgress(int resId) {
        refresh.setRefreshing(true);
        // With nothing in the list, the state layout shows its own progress in place of the list;
        // with items, only the swipe indicator shows.
        if (adapter.getItemCount() == 0) stateLayout.showProgress();
    }

    @Override public void hideProgress() {
        refresh.setRefreshing(false);
        // After a load, an empty adapter shows the empty state; otherwise the state layout's
        // progress is hidden so the list stays visible.
        if (adapter.getItemCount() == 0) stateLayout.showEmptyState();
        else stateLayout.hideProgress();
    }
}
