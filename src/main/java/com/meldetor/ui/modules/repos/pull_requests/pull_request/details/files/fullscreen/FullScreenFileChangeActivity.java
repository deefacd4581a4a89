/*
 * Shows one changed file, passed whole in the intent as a parcelable CommitFileModel. The title is
 * its file name, three lines show its addition, deletion and change counts, and
 * CommitLinesModel.fromPatch splits its patch into the rows of a list. Nothing is fetched, so a
 * bare BasePresenter is used and pull-to-refresh is turned off.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.details.files.fullscreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.meldetor.R;
import com.meldetor.data.dao.CommitFileModel;
import com.meldetor.data.dao.CommitLinesModel;
import com.meldetor.ui.adapter.CommitLinesAdapter;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import butterknife.BindView;

/**
 * A pull request's changed file full screen: its totals and its patch as numbered lines.
 */
public class FullScreenFileChangeActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    /**
     * Intent key for the file; createIntent and onCreate must use the same one.
     */
    private static final String FILE = "file";

    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.deletion) TextView deletion;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.addition) TextView addition;
    @BindView(R.id.changes) TextView changes;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;

    /**
     * The file travels inside the intent, so this screen needs no network call.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull CommitFileModel file) {
        return new Intent(context, FullScreenFileChangeActivity.class).putExtra(FILE, file);
    }

    @Override protected int layout() {
        return R.layout.full_commit_file_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        // A plain presenter is enough, since the screen loads nothing.
        return new BasePresenter<>();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the file put there by createIntent.
        CommitFileModel file = getIntent().getParcelableExtra(FILE);
        setTitle(file.getFilename());
        addition.setText(getString(R.string.addition) + ": " + file.getAdditions());
        deletion.setText(getString(R.string.deletion) + ": " + file.getDeletions());
        changes.setText(getString(R.string.changes) + ": " + file.getChanges());
        // Everything comes from the intent, so there is nothing to refresh.
        refresh.setEnabled(false);
        recycler.setAdapter(new CommitLinesAdapter(CommitLinesModel.fromPatch(file.getPatch())));
        // The state layout shows when the patch yields no lines.
        recycler.setEmptyView(stateLayout);
        fastScroller.attachRecyclerView(recycler);
    }
}
