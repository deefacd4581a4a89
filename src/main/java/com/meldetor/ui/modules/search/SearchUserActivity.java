/*
 * Searches repositories through UserRestService.searchRepositories with a query rebuilt on each
 * page request from the field's text, the login extra and the fork checkbox. Each search text is
 * saved once as a SearchHistory row in the requery store. All saved texts load into the field's
 * dropdown at creation, and a new text is added to both store and dropdown as it is searched. The
 * clear button is visible only while the field holds text.
 */
package com.meldetor.ui.modules.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.data.dao.model.SearchHistory;
import com.meldetor.helper.InputHelper;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.UserRestService;
import com.meldetor.ui.adapter.ReposAdapter;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.modules.profile.PagedListPresenter;
import com.meldetor.ui.modules.user.UserPagerActivity;
import com.meldetor.ui.widgets.FontAutoCompleteEditText;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import io.requery.sql.EntityDataStore;

/**
 * Searches a user's repositories by text, forks included or not; searched texts are saved and
 * offered again as the text is typed.
 */
public class SearchUserActivity extends BaseActivity<PagedListMvp.View<Repo>, PagedListPresenter<Repo>> implements PagedListMvp.View<Repo> {
    @BindView(R.id.searchEditText) FontAutoCompleteEditText searchEditText;
    @BindView(R.id.forkCheckBox) CheckBox forkCheckBox;
    @BindView(R.id.clear) View clear;
    private PagedListHelper<Repo> list;
    private ArrayAdapter<String> history;

    /**
     * The login travels under the user pager's key; the title and every query read it back.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String login) {
        return new Intent(context, SearchUserActivity.class).putExtra(UserPagerActivity.LOGIN, login);
    }

    @Override protected int layout() {
        return R.layout.search_user_layout;
    }

    @NonNull @Override protected PagedListPresenter<Repo> providePresenter() {
        // The query is assembled at request time, so later pages follow the current text and
        // checkbox. Example: text "cli", login "someone", box checked gives "cli user:someone
        // fork:true"; unchecked drops the last part.
        return new PagedListPresenter<>(page -> RestProvider.create(UserRestService.class, presenter.isEnterprise())
                .searchRepositories(InputHelper.toString(searchEditText) + " user:" + getIntent().getStringExtra(UserPagerActivity.LOGIN)
                        + (forkCheckBox.isChecked() ? " fork:true" : ""), page));
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(UserPagerActivity.LOGIN));
        // Views are looked up here rather than bound fields; the adapter's false argument is
        // passed as ReposAdapter takes it.
        list = new PagedListHelper<>(findViewById(R.id.refresh), findViewById(R.id.recycler), findViewById(R.id.stateLayout),
                new ReposAdapter(new ArrayList<>(), false), presenter);
        List<String> texts = new ArrayList<>();
        // Reads every stored history row at once to seed the dropdown.
        for (SearchHistory searched : App.getInstance().getDataStore().select(SearchHistory.class).get()) texts.add(searched.getText());
        history = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, texts);
        searchEditText.setAdapter(history);
        // Sets the clear button for whatever text the field starts with.
        onTextChange(searchEditText.getText());
    }

    boolean onEditor() {
        // Returning true tells the editor the action was handled.
        onSearchClicked();
        return true;
    }

    void onSearchClicked() {
        String text = InputHelper.toString(searchEditText);
        // An empty field neither searches nor adds history.
        if (text.isEmpty()) return;
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        // Inserts only when no row has this exact text, so repeated searches leave one entry.
        // Adding to the adapter too makes the dropdown offer it without reloading the store.
        if (dataStore.count(SearchHistory.class).where(SearchHistory.TEXT.eq(text)).get().value() == 0) {
            dataStore.insert(new SearchHistory(text));
            history.add(text);
        }
        searchEditText.dismissDropDown();
        // Reloads from the first page with the current query.
        list.onRefresh();
    }

    void checkBoxClicked() {
        // Toggling forks re-runs the search only when a search text exists.
        if (!InputHelper.isEmpty(searchEditText)) list.onRefresh();
    }

    void onClear(View view) {
        searchEditText.setText("");
    }

    void onTextChange(Editable text) {
        // INVISIBLE rather than GONE keeps the field's layout from shifting.
        clear.setVisibility(InputHelper.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override public void onNotifyAdapter(@Nullable List<Repo> items, int page) {
        list.onNotifyAdapter(items, page);
    }

    @Override public void hideProgress() {
        list.hideProgress();
    }

    @Override public void showErrorMessage(String msg) {
        list.showError(msg);
    }
}
