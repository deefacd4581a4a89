/*
 * Builds an issue search query from free text, the open or closed state, up to four picked
 * qualifiers and a sort choice, and shows the results in a paged list. Each handler changes one
 * piece of state (isOpen, sortIndex or a slot of picks) and then calls search, which rebuilds
 * query and refreshes the list. The presenter's page call reads query and sortIndex when each page
 * loads, so it uses the values of the latest search. Picks come from popups filled by a REST call,
 * with "any" as the first entry meaning no filter.
 */
package com.meldetor.ui.modules.filter.issues;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.meldetor.R;
import com.meldetor.data.dao.LabelModel;
import com.meldetor.data.dao.MilestoneModel;
import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.model.User;
import com.meldetor.helper.InputHelper;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.IssueService;
import com.meldetor.provider.rest.service.RepoService;
import com.meldetor.provider.rest.service.SearchService;
import com.meldetor.ui.adapter.IssuesAdapter;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.modules.profile.PagedListPresenter;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.widgets.FontEditText;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import io.reactivex.Observable;

/**
 * Searches the repository's issues by text, state, label, milestone, assignee and author, in the
 * chosen order; the results list below. A search with no text and no pick is refused.
 */
public class FilterIssuesActivity extends BaseActivity<PagedListMvp.View<Issue>, PagedListPresenter<Issue>> implements PagedListMvp.View<Issue> {
    /**
     * Slot order for picks: the pick handlers pass 0 for labels, 1 for milestone, 2 for assignee
     * and 3 for author, and buildQuery writes them in this order.
     */
    private static final String[] QUALIFIERS = {"label", "milestone", "assignee", "author"};
    /**
     * SORTS and ORDERS are read as pairs at sortIndex, which is the position picked from the
     * issue_sorts array: 0 is created descending, 1 created ascending, 2 comments descending and 3
     * updated descending. That array needs the same order and at most four entries.
     */
    private static final String[] SORTS = {"created", "created", "comments", "updated"};
    private static final String[] ORDERS = {"desc", "asc", "desc", "desc"};

    @BindView(R.id.sort) FontTextView sort;
    @BindView(R.id.author) FontTextView author;
    @BindView(R.id.close) FontTextView close;
    @BindView(R.id.assignee) FontTextView assignee;
    @BindView(R.id.milestone) FontTextView milestone;
    @BindView(R.id.open) FontTextView open;
    @BindView(R.id.searchEditText) FontEditText searchEditText;
    @BindView(R.id.labels) FontTextView labels;
    @BindView(R.id.back) ForegroundImageView back;
    @BindView(R.id.clear) View clear;

    /**
     * The picked label, milestone, assignee and author (null: any), in QUALIFIERS order.
     */
    private final String[] picks = new String[QUALIFIERS.length];
    /**
     * Starts true to match open.setSelected(true) in onCreate.
     */
    private boolean isOpen = true;
    private int sortIndex;
    /**
     * Null until the first accepted search; the list is not refreshed before then.
     */
    private String query;
    private PagedListHelper<Issue> list;

    public static Intent createIntent(@NonNull Context context, @NonNull String login, @NonNull String repoId) {
        return new Intent(context, FilterIssuesActivity.class).putExtra(RepoPagerMvp.EXTRA_LOGIN, login).putExtra(RepoPagerMvp.EXTRA_ID, repoId);
    }

    /**
     * The search query: the text, the repository, the state, then each pick as its qualifier,
     * quoted when it holds a space.
     */
    static String buildQuery(@NonNull String repo, @NonNull String text, boolean open, @NonNull String[] picks) {
        // Example trace: repo "octo/app", text " crash ", open, and picks {"bug fix", null, null,
        // "u1"} give: crash repo:octo/app is:issue is:open label:"bug fix" author:u1.
        StringBuilder query = new StringBuilder(text.trim()).append(" repo:").append(repo).append(" is:issue is:").append(open ? "open" : "closed");
        for (int i = 0; i < QUALIFIERS.length; i++) {
            if (picks[i] != null) query.append(' ').append(QUALIFIERS[i]).append(':').append(picks[i].contains(" ") ? '"' + picks[i] + '"' : picks[i]);
        }
        // The final trim drops the leading space left when the text is empty, so a search by picks
        // alone starts with repo:.
        return query.toString().trim();
    }

    private String login() {
        return getIntent().getStringExtra(RepoPagerMvp.EXTRA_LOGIN);
    }

    private String repoId() {
        return getIntent().getStringExtra(RepoPagerMvp.EXTRA_ID);
    }

    @Override protected int layout() {
        return R.layout.filter_issues_layout;
    }

    @NonNull @Override protected PagedListPresenter<Issue> providePresenter() {
        // Runs for each page and reads query and sortIndex from the fields at that moment, so a
        // new search needs only a field change and a refresh.
        return new PagedListPresenter<>(page -> RestProvider.create(SearchService.class, presenter.isEnterprise())
                .searchIssues(query, SORTS[sortIndex], ORDERS[sortIndex], page));
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new PagedListHelper<>(findViewById(R.id.refresh), findViewById(R.id.recycler), findViewById(R.id.stateLayout),
                new IssuesAdapter(new ArrayList<>(), false), presenter);
        // Marks the open state as chosen and sets the clear button for any text already in the
        // box; no search runs until the user asks or changes a filter.
        open.setSelected(true);
        onTextChange(searchEditText.getText());
    }

    /**
     * Runs the search; an empty one is refused, with an error on the text when the user asked.
     */
    private void search(boolean asked) {
        String text = InputHelper.toString(searchEditText);
        // The search counts as empty only when the text is empty and every pick is null; a single
        // pick is enough to search.
        boolean empty = text.isEmpty();
        for (String pick : picks) empty &= pick == null;
        if (empty) {
            // Only an explicit request, from the search button or the keyboard action, shows the
            // error; a filter change with nothing to search is dropped silently.
            if (asked) searchEditText.setError(getString(R.string.required_field));
            return;
        }
        // The repository path is the login extra, a slash, then the repo id extra.
        query = buildQuery(login() + "/" + repoId(), text, isOpen, picks);
        list.onRefresh();
    }

    boolean onEditor() {
        search(true);
        return true;
    }

    void onTextChange(Editable text) {
        // INVISIBLE rather than GONE keeps the button's space, so the text field does not shift as
        // text comes and goes.
        clear.setVisibility(InputHelper.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
    }

    void onClear(View view) {
        searchEditText.setText("");
    }

    void onSearchClicked() {
        search(true);
    }

    void onOpenClicked() {
        onState(true);
    }

    void onCloseClicked() {
        onState(false);
    }

    private void onState(boolean open) {
        isOpen = open;
        // Both state views are set so exactly one of them shows as selected.
        this.open.setSelected(open);
        close.setSelected(!open);
        search(false);
    }

    void onLabelsClicked() {
        // The argument 0 is the labels slot in picks; the milestone, assignee and author handlers
        // pass 1, 2 and 3.
        pick(labels, 0, R.string.labels, issues().getLabels(login(), repoId()).flatMapIterable(Pageable::getItems).map(LabelModel::getName));
    }

    void onMilestoneClicked() {
        pick(milestone, 1, R.string.milestone, issues().getMilestones(login(), repoId()).flatMapIterable(Pageable::getItems)
                .map(MilestoneModel::getTitle));
    }

    void onAssigneeClicked() {
        pick(assignee, 2, R.string.assignee, issues().getAssignees(login(), repoId()).flatMapIterable(Pageable::getItems).map(User::getLogin));
    }

    void onAuthorClicked() {
        // Authors are offered from the first page of the repository's contributors only.
        pick(author, 3, R.string.author, RestProvider.create(RepoService.class, presenter.isEnterprise()).getContributors(login(), repoId(), 1)
                .flatMapIterable(Pageable::getItems).map(User::getLogin));
    }

    void onSortClicked() {
        popup(sort, Arrays.asList(getResources().getStringArray(R.array.issue_sorts)), item -> {
            // The popup item id is the entry's position in the array, which is what indexes SORTS
            // and ORDERS.
            sortIndex = item.getItemId();
            sort.setText(item.getTitle());
            search(false);
            return true;
        });
    }

    void onBackClicked() {
        finish();
    }

    private IssueService issues() {
        return RestProvider.create(IssueService.class, presenter.isEnterprise());
    }

    /**
     * Offers "any" and the server's names; the picked one shows on the view and narrows the search.
     */
    private void pick(FontTextView view, int index, @StringRes int title, Observable<String> names) {
        presenter.makeRestCall(names.toList().toObservable(), found -> {
            // "Any" goes first, so item id 0 clears the slot and the server's names take ids from
            // 1 up.
            found.add(0, getString(R.string.any));
            popup(view, found, item -> {
                picks[index] = item.getItemId() == 0 ? null : item.getTitle().toString();
                // With a pick, the view shows the name and is selected; with "any" it goes back to
                // its title string and is unselected.
                view.setText(picks[index] != null ? picks[index] : getString(title));
                view.setSelected(picks[index] != null);
                search(false);
                return true;
            });
        });
    }

    private void popup(View anchor, List<String> names, PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu popup = new PopupMenu(this, anchor);
        // Item id and order are both the list position, so listeners read the position back from
        // getItemId.
        for (int i = 0; i < names.size(); i++) popup.getMenu().add(Menu.NONE, i, i, names.get(i));
        popup.setOnMenuItemClickListener(listener);
        popup.show();
    }

    @Override public void onNotifyAdapter(@Nullable List<Issue> items, int page) {
        // The remaining view callbacks pass straight to the list helper, which owns the refresh,
        // recycler and state views.
        list.onNotifyAdapter(items, page);
    }

    @Override public void hideProgress() {
        list.hideProgress();
    }

    @Override public void showErrorMessage(String msg) {
        list.showError(msg);
    }
}
