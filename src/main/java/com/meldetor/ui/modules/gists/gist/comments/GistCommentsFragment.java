/*
 * Lists a gist's comments in a paged list and adds comments from two places: the embedded comment
 * box and the full-screen editor opened by the gist screen's fab. Editor results come back through
 * onActivityResult and are told apart by request code. The id of a comment under edit is kept in
 * the fragment arguments until the editor returns. Edit and delete are offered from a dialog
 * opened on a comment's toggle view.
 */
package com.meldetor.ui.modules.gists.gist.comments;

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
import com.meldetor.ui.adapter.CommentsAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.editor.EditorActivity;
import com.meldetor.ui.modules.editor.comment.CommentEditorFragment;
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
 * A gist's comments with the comment box under them; the user's own comments can be edited (in the
 * full-screen editor) or deleted.
 */
public class GistCommentsFragment extends BaseFragment<PagedListMvp.View<Comment>, GistCommentsPresenter>
        implements PagedListMvp.View<Comment>, CommentEditorFragment.CommentListener, BaseViewHolder.OnItemClickListener<Comment> {
    private static final String ID = "id";
    /**
     * Argument key for the id of the comment being edited; the arguments bundle survives
     * recreation of the fragment while the editor is open.
     */
    private static final String EDITED_ID = "editedId";
    /**
     * Request codes for the editor, used in onActivityResult to tell a new comment from an edited
     * one.
     */
    private static final int NEW_COMMENT = 1;
    private static final int EDIT_COMMENT = 2;

    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    private PagedListHelper<Comment> list;

    public static GistCommentsFragment newInstance(@NonNull String gistId) {
        GistCommentsFragment fragment = new GistCommentsFragment();
        Bundle args = new Bundle();
        args.putString(ID, gistId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.gist_comments_layout;
    }

    @NonNull @Override protected GistCommentsPresenter providePresenter() {
        // The gist id is the one newInstance put in the arguments.
        return new GistCommentsPresenter(getArguments().getString(ID));
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Login user = Login.getUser();
        // The adapter gets the user's login, or null when logged out.
        CommentsAdapter adapter = new CommentsAdapter(new ArrayList<>(), user != null ? user.getLogin() : null);
        adapter.setListener(this);
        list = new PagedListHelper<>(refresh, recycler, stateLayout, adapter, presenter);
        list.onRefresh();
        // The comment box is added only on first creation; after recreation, the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.commentBoxContainer, new CommentEditorFragment()).commit();
        }
    }

    /**
     * Writes a new comment in the full-screen editor.
     */
    public void onAddComment() {
        // Starts the editor empty; its text comes back through onActivityResult with NEW_COMMENT.
        startActivityForResult(EditorActivity.forText(requireContext(), null), NEW_COMMENT);
    }

    @Override public void onSendActionClicked(@NonNull String text) {
        presenter.onAddComment(text);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, or a result with no data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        String text = data.getStringExtra(EditorActivity.EXTRA_TEXT);
        // For an edit, the comment id is read from the arguments, where onItemClick stored it
        // before opening the editor.
        if (requestCode == NEW_COMMENT) presenter.onAddComment(text);
        else if (requestCode == EDIT_COMMENT) presenter.onEditComment(getArguments().getLong(EDITED_ID), text);
    }

    @Override public void onItemClick(int position, View v, Comment comment) {
        // Only taps on a comment's toggle view open the menu; other taps are ignored.
        if (v.getId() != R.id.toggleHolder) return;
        new AlertDialog.Builder(requireContext())
                .setItems(new CharSequence[] {getString(R.string.edit), getString(R.string.delete)}, (dialog, which) -> {
                    // Item 0 is edit and item 1 is delete; delete runs at once, with no
                    // confirmation.
                    if (which == 0) {
                        getArguments().putLong(EDITED_ID, comment.getId());
                        // The editor opens on the comment's current body.
                        startActivityForResult(EditorActivity.forText(requireContext(), comment.getBody()), EDIT_COMMENT);
                    } else {
                        presenter.onDeleteComment(comment.getId());
                    }
                })
                .show();
    }

    /**
     * Long presses do nothing.
     */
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
