/*
 * Lists a commit's comments through PagedListHelper, starting empty and filling as the presenter
 * loads pages. New and edited text come from EditorActivity through startActivityForResult, and
 * onActivityResult sends it to the presenter by request code. The id of a comment being edited
 * waits in the fragment's arguments until the editor returns. The adapter gets both the signed-in
 * user's login and the repository owner's login, and a tap on an item's menu offers edit or
 * delete.
 */
package com.meldetor.ui.modules.repos.code.commit.details.comments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.Comment;
import com.meldetor.data.dao.model.Login;
import com.meldetor.ui.adapter.CommitCommentsAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.editor.EditorActivity;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * A commit's comments; the user's own can be edited (in the full-screen editor) or deleted.
 */
public class CommitCommentsFragment extends BaseFragment<PagedListMvp.View<Comment>, CommitCommentsPresenter>
        implements PagedListMvp.View<Comment>, BaseViewHolder.OnItemClickListener<Comment> {
    /**
     * These are argument keys; EDITED_ID is written only when an edit starts.
     */
    private static final String ID = "id";
    private static final String EDITED_ID = "editedId";
    private static final String LOGIN = "login";
    private static final String SHA = "sha";
    /**
     * These request codes tell the two kinds of editor result apart.
     */
    private static final int NEW_COMMENT = 1;
    private static final int EDIT_COMMENT = 2;

    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    private PagedListHelper<Comment> list;

    public static CommitCommentsFragment newInstance(@NonNull String repoId, @NonNull String login, @NonNull String sha) {
        CommitCommentsFragment fragment = new CommitCommentsFragment();
        Bundle args = new Bundle();
        args.putString(ID, repoId);
        args.putString(LOGIN, login);
        args.putString(SHA, sha);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected CommitCommentsPresenter providePresenter() {
        return new CommitCommentsPresenter(getArguments().getString(ID), getArguments().getString(LOGIN), getArguments().getString(SHA));
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // With no signed-in user, the adapter is given a null login.
        Login user = Login.getUser();
        CommitCommentsAdapter adapter = new CommitCommentsAdapter(new ArrayList<>(), user != null ? user.getLogin() : null,
                getArguments().getString(LOGIN));
        adapter.setListener(this);
        fastScroller.attachRecyclerView(recycler);
        list = new PagedListHelper<>(refresh, recycler, stateLayout, adapter, presenter);
        // The first load starts at once; the list stays empty until a page arrives.
        list.onRefresh();
    }

    /**
     * Writes a new comment in the full-screen editor.
     */
    public void onAddComment() {
        // The editor opens with no starting text, and its result comes back to onActivityResult
        // under NEW_COMMENT.
        startActivityForResult(EditorActivity.forText(requireContext(), null), NEW_COMMENT);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, or a result without data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        String text = data.getStringExtra(EditorActivity.EXTRA_TEXT);
        // NEW_COMMENT posts the text; EDIT_COMMENT updates the comment whose id was stored under
        // EDITED_ID.
        if (requestCode == NEW_COMMENT) presenter.onAddComment(text);
        else if (requestCode == EDIT_COMMENT) presenter.onEditComment(getArguments().getLong(EDITED_ID), text);
    }

    @Override public void onItemClick(int position, View v, Comment comment) {
        // Only taps on an item's menu view act; taps elsewhere on the comment are ignored.
        if (v.getId() != R.id.commentMenu) return;
        new AlertDialog.Builder(requireContext())
                .setItems(new CharSequence[] {getString(R.string.edit), getString(R.string.delete)}, (dialog, which) -> {
                    // Choice 0 is edit and choice 1 is delete, in the order of the items array.
                    if (which == 0) {
                        // The id goes into the arguments rather than a field, because fragment
                        // arguments are kept if the fragment is recreated while the editor is
                        // open.
                        getArguments().putLong(EDITED_ID, comment.getId());
                        // The editor starts with the comment's current body.
                        startActivityForResult(EditorActivity.forText(requireContext(), comment.getBody()), EDIT_COMMENT);
                    } else {
                        // Deleting asks for no confirmation, and the list reloads on success.
                        presenter.onDeleteComment(comment.getId());
                    }
                })
                .show();
    }

    @Override public void onItemLongClick(int position, View v, Comment comment) {}

    @Override public void onNotifyAdapter(@Nullable List<Comment> items, int page) {
        list.onNotifyAdapter(items, page);
    }

    @Override public void hideProgress() {
        list.hideProgress();
    }

    @Override public void showErrorMessage(String msg) {
        list.showError(msg);
    }
}
