/*
 * Lists an issue's timeline and turns taps on its rows into reaction, edit and delete actions. The
 * login, repository and number travel in the arguments set by newInstance. They are read back both
 * for the presenter and for every editor or reactions request. Reaction views carry their reaction
 * as a String tag, which is how clicks tell them apart from menu buttons. Edits happen in the
 * editor launched for a result, and an OK result reloads the timeline.
 */
package com.meldetor.ui.modules.repos.issues.issue.details.timeline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.meldetor.R;
import com.meldetor.data.dao.TimelineModel;
import com.meldetor.data.dao.model.Comment;
import com.meldetor.data.dao.model.Login;
import com.meldetor.data.dao.model.User;
import com.meldetor.ui.adapter.IssueTimelineAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.editor.EditorActivity;
import com.meldetor.ui.modules.repos.reactions.ReactionsDialogFragment;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * An issue's body, comments and events. A reaction button or count toggles the user's reaction, a
 * long press on a count lists who reacted; the user's own body and comments have a menu (edit in
 * the editor, delete a comment).
 */
public class IssueTimelineFragment extends BaseFragment<IssueTimelineMvp.View, IssueTimelinePresenter>
        implements IssueTimelineMvp.View, BaseViewHolder.OnItemClickListener<TimelineModel> {
    private static final String LOGIN = "login";
    private static final String REPO_ID = "id";
    private static final String NUMBER = "number";
    /**
     * Request code for every editor launch, checked in onActivityResult.
     */
    private static final int EDITOR = 1;

    // public: the pull request timeline's binding, in another package, sets them on its subclass
    @BindView(R.id.refresh) public AppbarRefreshLayout refresh;
    @BindView(R.id.recycler) public DynamicRecyclerView recycler;
    @BindView(R.id.stateLayout) public StateLayout stateLayout;
    @BindView(R.id.fastScroller) public RecyclerViewFastScroller fastScroller;
    private IssueTimelineAdapter adapter;

    /**
     * The presenter is built from these arguments, so the fragment relies on them being set under
     * these keys before it is created.
     */
    public static IssueTimelineFragment newInstance(@NonNull String login, @NonNull String repoId, int number) {
        IssueTimelineFragment fragment = new IssueTimelineFragment();
        Bundle args = new Bundle();
        args.putString(LOGIN, login);
        args.putString(REPO_ID, repoId);
        args.putInt(NUMBER, number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected IssueTimelinePresenter providePresenter() {
        return new IssueTimelinePresenter(login(), repoId(), number());
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Login user = Login.getUser();
        adapter = new IssueTimelineAdapter(new ArrayList<>(), login(), user != null ? user.getLogin() : null);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        // The state layout stands in for the list while it is empty.
        recycler.setEmptyView(stateLayout);
        fastScroller.attachRecyclerView(recycler);
        refresh.setOnRefreshListener(this::onRefresh);
        stateLayout.setOnReloadListener(v -> onRefresh());
        onRefresh();
    }

    public void onRefresh() {
        // The progress state is shown only for an empty list; with rows present, the list stays
        // visible while it reloads.
        if (adapter.getItemCount() == 0) stateLayout.showProgress();
        presenter.onRefresh();
    }

    /**
     * Writes a new comment in the editor, which posts it.
     */
    public void onAddComment() {
        // The current participants are offered for mentions, and the result comes back to
        // onActivityResult under EDITOR.
        startActivityForResult(EditorActivity.newComment(requireContext(), login(), repoId(), number(), null, participants()), EDITOR);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits leave the list as it is; only RESULT_OK reloads.
        if (requestCode == EDITOR && resultCode == Activity.RESULT_OK) onRefresh();
    }

    @Override public void onNotifyAdapter(@NonNull List<TimelineModel> items) {
        // Ends the pull-down indicator before the new rows are inserted.
        refresh.setRefreshing(false);
        adapter.insertItems(items);
    }

    @Override public void onItemClick(int position, View v, TimelineModel item) {
        // A String tag marks a reaction view and holds its reaction, which is toggled on the path
        // of the row it belongs to.
        if (v.getTag() instanceof String) {
            presenter.onToggleReaction(path(item, v), (String) v.getTag());
        } else if (v.getId() == R.id.commentMenu && item.getType() == TimelineModel.HEADER) {
            startActivityForResult(EditorActivity.editIssue(requireContext(), login(), repoId(), number(), item.getIssue().getBody(),
                    participants()), EDITOR);
        } else if (v.getId() == R.id.commentMenu) {
            Comment comment = item.getComment();
            new AlertDialog.Builder(requireContext())
                    .setItems(new CharSequence[] {getString(R.string.edit), getString(R.string.delete)}, (dialog, which) -> {
                        // Item 0 is edit and item 1 is delete, matching the order of the array
                        // above.
                        if (which == 0) {
                            startActivityForResult(EditorActivity.editComment(requireContext(), login(), repoId(), comment.getId(),
                                    comment.getBody(), participants()), EDITOR);
                        } else {
                            presenter.onDeleteComment(comment.getId());
                        }
                    })
                    .show();
        }
    }

    @Override public void onItemLongClick(int position, View v, TimelineModel item) {
        // Only reaction views respond. The long-pressed view is cast to TextView, and its text is
        // passed to the dialog along with the path and reaction.
        if (!(v.getTag() instanceof String)) return;
        ReactionsDialogFragment.newInstance(login(), repoId(), path(item, v), (String) v.getTag(), ((TextView) v).getText().toString())
                .show(getChildFragmentManager(), "reactions");
    }

    @Override public void hideProgress() {
        refresh.setRefreshing(false);
    }

    @Override public void showErrorMessage(String msg) {
        refresh.setRefreshing(false);
        if (adapter.getItemCount() == 0) stateLayout.showErrorState(msg);
        else super.showErrorMessage(msg);
    }

    /**
     * The reactions path of the row: the issue, its comment or the review comment whose id v carries.
     */
    @NonNull private String path(@NonNull TimelineModel item, @NonNull View v) {
        // Example: the header of issue 42 gives "issues/42". A GROUP row gives "pulls/comments/"
        // plus the id tagged on the view under R.id.comment. Any other row gives
        // "issues/comments/" plus its comment id.
        return item.getType() == TimelineModel.HEADER ? "issues/" + number() : item.getType() == TimelineModel.GROUP
                ? "pulls/comments/" + v.getTag(R.id.comment) : "issues/comments/" + item.getComment().getId();
    }

    /**
     * The issue's author and commenters, offered by the editor's mention list.
     */
    @NonNull private ArrayList<String> participants() {
        // Logins are kept in order of first appearance, each only once; rows with neither issue
        // nor comment, or with no user, are skipped.
        ArrayList<String> logins = new ArrayList<>();
        for (TimelineModel item : adapter.getData()) {
            // An issue row yields its author, and a comment row its commenter.
            User user = item.getIssue() != null ? item.getIssue().getUser() : item.getComment() != null ? item.getComment().getUser() : null;
            if (user != null && !logins.contains(user.getLogin())) logins.add(user.getLogin());
        }
        return logins;
    }

    /**
     * Protected, so subclasses can read the same arguments.
     */
    protected String login() {
        return getArguments().getString(LOGIN);
    }

    protected String repoId() {
        return getArguments().getString(REPO_ID);
    }

    protected int number() {
        return getArguments().getInt(NUMBER);
    }
}
