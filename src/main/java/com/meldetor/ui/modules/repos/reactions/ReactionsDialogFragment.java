/*
 * Dialog listing the users behind one reaction. newInstance stores login, repo, path, reaction
 * content and title as arguments. The presenter's page loader calls IssueService getReactions with
 * them for each page. PagedListHelper joins refresh layout, recycler, state layout, adapter and
 * presenter. Every view callback forwards to that helper, so it must exist before the presenter
 * reports back.
 */
package com.meldetor.ui.modules.repos.reactions;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.ReactionModel;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.ui.adapter.viewholder.UsersViewHolder;
import com.meldetor.ui.base.BaseDialogFragment;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.modules.profile.PagedListPresenter;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Who reacted with one reaction to an issue or one of its comments.
 */
public class ReactionsDialogFragment extends BaseDialogFragment<PagedListMvp.View<ReactionModel>, PagedListPresenter<ReactionModel>>
        implements PagedListMvp.View<ReactionModel> {
    /**
     * Argument keys written by newInstance and read back by providePresenter and
     * onFragmentCreated.
     */
    private static final String LOGIN = "login";
    private static final String REPO_ID = "repoId";
    private static final String PATH = "path";
    private static final String CONTENT = "content";
    private static final String TITLE = "title";

    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.refresh) AppbarRefreshLayout refresh;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    @BindView(R.id.appbar) AppBarLayout appbar;
    private PagedListHelper<ReactionModel> list;

    /**
     * path: as IssueService's reactions take it; content: the reaction ("+1", "heart", ...).
     */
    public static ReactionsDialogFragment newInstance(@NonNull String login, @NonNull String repoId, @NonNull String path,
                                                      @NonNull String content, @NonNull String title) {
        ReactionsDialogFragment fragment = new ReactionsDialogFragment();
        Bundle args = new Bundle();
        args.putString(LOGIN, login);
        args.putString(REPO_ID, repoId);
        args.putString(PATH, path);
        args.putString(CONTENT, content);
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.reactions_dialog_layout;
    }

    @NonNull @Override protected PagedListPresenter<ReactionModel> providePresenter() {
        // The Bundle is captured by the page lambda and read again on every page request.
        Bundle args = getArguments();
        // The enterprise flag is read at each request, so each page goes to whichever host the
        // current setting selects.
        return new PagedListPresenter<>(page -> RestProvider.getIssueService(PrefGetter.isEnterprise())
                .getReactions(args.getString(LOGIN), args.getString(REPO_ID), args.getString(PATH), args.getString(CONTENT), page));
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        toolbar.setTitle(getArguments().getString(TITLE));
        // Items are ReactionModel, but each row shows only the reacting user.
        BaseRecyclerAdapter<ReactionModel, UsersViewHolder, BaseViewHolder.OnItemClickListener<ReactionModel>> adapter =
                new BaseRecyclerAdapter<ReactionModel, UsersViewHolder, BaseViewHolder.OnItemClickListener<ReactionModel>>(new ArrayList<>()) {
                    @Override protected UsersViewHolder viewHolder(ViewGroup parent, int viewType) {
                        // Passes the adapter itself to the holder.
                        return UsersViewHolder.newInstance(parent, this);
                    }

                    @Override protected void onBindView(UsersViewHolder holder, int position) {
                        // Binds the reaction's user through the shared users row layout.
                        holder.bind(getItem(position).getUser());
                    }
                };
        // Created here because the bound views exist only after the layout is inflated;
        // onNotifyAdapter, hideProgress and showErrorMessage all depend on it.
        list = new PagedListHelper<>(refresh, recycler, stateLayout, adapter, presenter);
        fastScroller.attachRecyclerView(recycler);
        // Starts the first page load as soon as the dialog's views are ready.
        list.onRefresh();
    }

    /**
     * The page number lets the helper tell the first page from a later page.
     */
    @Override public void onNotifyAdapter(@Nullable List<ReactionModel> items, int page) {
        list.onNotifyAdapter(items, page);
    }

    @Override public void hideProgress() {
        list.hideProgress();
    }

    /**
     * Errors go to the list helper rather than the base dialog's message handling.
     */
    @Override public void showErrorMessage(String msg) {
        list.showError(msg);
    }
}
