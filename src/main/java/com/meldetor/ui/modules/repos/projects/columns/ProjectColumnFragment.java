/*
 * Shows one project column as a titled, paged list of cards, and lets the user open a card, add a
 * note card, or rename or delete the column. Card and column changes go through
 * ProjectColumnPresenter. When the server confirms a rename or delete, the fragment tells the
 * hosting activity, which reloads its columns and rebuilds its pager around the column id kept in
 * the arguments. A new card instead just reloads this column's list.
 */
package com.meldetor.ui.modules.repos.projects.columns;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.meldetor.R;
import com.meldetor.data.dao.ProjectCardModel;
import com.meldetor.data.dao.ProjectColumnModel;
import com.meldetor.helper.InputHelper;
import com.meldetor.ui.adapter.ProjectCardsAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.modules.repos.issues.issue.details.IssuePagerActivity;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * A project column: its name and cards; adds a note card, renames or deletes the column.
 */
public class ProjectColumnFragment extends BaseFragment<PagedListMvp.View<ProjectCardModel>, ProjectColumnPresenter>
        implements ProjectColumnMvp.View {
    /**
     * Argument keys; the id both drives the presenter and lets the pager match this page to its
     * column.
     */
    private static final String ID = "id";
    private static final String NAME = "name";

    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    @BindView(R.id.editColumnHolder) View editColumnHolder;
    @BindView(R.id.deleteColumn) View deleteColumn;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.editColumn) View editColumn;
    @BindView(R.id.columnName) FontTextView columnName;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.addCard) View addCard;
    private PagedListHelper<ProjectCardModel> list;

    public static ProjectColumnFragment newInstance(@NonNull ProjectColumnModel column) {
        ProjectColumnFragment fragment = new ProjectColumnFragment();
        Bundle args = new Bundle();
        args.putLong(ID, column.getId());
        args.putString(NAME, column.getName());
        fragment.setArguments(args);
        return fragment;
    }

    public long getColumnId() {
        return getArguments().getLong(ID);
    }

    @Override protected int fragmentLayout() {
        return R.layout.project_column_layout;
    }

    @NonNull @Override protected ProjectColumnPresenter providePresenter() {
        return new ProjectColumnPresenter(getColumnId());
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        columnName.setText(getArguments().getString(NAME));
        ProjectCardsAdapter adapter = new ProjectCardsAdapter(new ArrayList<>());
        adapter.setListener(new BaseViewHolder.OnItemClickListener<ProjectCardModel>() {
            @Override public void onItemClick(int position, View v, ProjectCardModel card) {
                // A card without a note is treated as an issue card and opened; a note card shows
                // its text in a dialog.
                if (card.getNote() == null) {
                    // An issue card: .../repos/{owner}/{repo}/issues/{number}
                    List<String> path = Uri.parse(card.getContentUrl()).getPathSegments();
                    // Example: the segments repos, owner, repo, issues, 42 put repos at 0, so the
                    // owner is at 1, the repo at 2 and 42 at 4; the repo is passed before the
                    // owner.
                    int repos = path.indexOf("repos");
                    startActivity(IssuePagerActivity.createIntent(v.getContext(), path.get(repos + 2), path.get(repos + 1),
                            Integer.parseInt(path.get(repos + 4))));
                    return;
                }
                new AlertDialog.Builder(getContext()).setMessage(card.getNote()).setPositiveButton(android.R.string.ok, null).show();
            }

            @Override public void onItemLongClick(int position, View v, ProjectCardModel card) {}
        });
        fastScroller.attachRecyclerView(recycler);
        // list is only set here, and the view callbacks below pass their work to it.
        list = new PagedListHelper<>(refresh, recycler, stateLayout, adapter, presenter);
        list.onRefresh();
    }

    void onAddCard() {
        askText(R.string.add_card, null, false);
    }

    void onEditColumn() {
        // The rename dialog starts with the current name filled in.
        askText(R.string.edit_column, columnName.getText(), true);
    }

    void onDeleteColumn() {
        // The column is deleted only after this confirmation.
        new AlertDialog.Builder(getContext()).setTitle(columnName.getText()).setMessage(R.string.delete_column_confirm)
                .setPositiveButton(R.string.delete_column, (dialog, which) -> presenter.onDeleteColumn())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Asks for a card's note or the column's name; an empty text is refused.
     */
    private void askText(@StringRes int title, @Nullable CharSequence text, boolean isName) {
        // The field needs an id for Android to save its text when the dialog is recreated.
        EditText input = new EditText(getContext());
        input.setId(android.R.id.edit);
        input.setText(text);
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(title).setView(input)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // The OK listener is replaced after show(), because getButton returns the button only once
        // the dialog is shown. Unlike the builder's listener, this one does not close the dialog
        // by itself, so an empty entry keeps it open with an error.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (InputHelper.isEmpty(input)) {
                input.setError(getString(R.string.required_field));
                return;
            }
            dialog.dismiss();
            // One dialog serves both actions; isName picks rename or add card.
            if (isName) presenter.onEditColumn(InputHelper.toString(input));
            else presenter.onAddCard(InputHelper.toString(input));
        });
    }

    @Override public void onCardAdded() {
        list.onRefresh();
    }

    /**
     * The title updates at once; the activity's reload then keeps this page because its column id
     * is unchanged.
     */
    @Override public void onColumnRenamed(@NonNull ProjectColumnModel column) {
        columnName.setText(column.getName());
        onColumnsChanged();
    }

    /**
     * After the reload this column's id is missing, so the pager drops this page.
     */
    @Override public void onColumnDeleted() {
        onColumnsChanged();
    }

    private void onColumnsChanged() {
        // Does nothing when the hosting activity is not a ColumnsListener.
        if (getActivity() instanceof ProjectColumnMvp.ColumnsListener) ((ProjectColumnMvp.ColumnsListener) getActivity()).onColumnsChanged();
    }

    @Override public void onNotifyAdapter(@Nullable List<ProjectCardModel> items, int page) {
        list.onNotifyAdapter(items, page);
    }

    @Override public void hideProgress() {
        list.hideProgress();
    }

    @Override public void showErrorMessage(String msg) {
        list.showError(msg);
    }
}
