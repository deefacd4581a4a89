/*
 * Dialog listing either the followers of a login or the accounts it follows, chosen by a boolean
 * argument. newInstance stores both arguments, and providePresenter turns them into a page call.
 * onFragmentCreated builds the adapter and PagedListHelper and asks for page 1. The presenter's
 * view callbacks are passed straight to that helper.
 */
package com.meldetor.ui.modules.profile.followers;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.User;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.UserRestService;
import com.meldetor.ui.adapter.UsersAdapter;
import com.meldetor.ui.base.BaseDialogFragment;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.modules.profile.PagedListPresenter;
import com.meldetor.ui.modules.user.UserPagerActivity;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's followers, or the users they follow; a row opens that user's profile.
 */
public class FollowersDialogFragment extends BaseDialogFragment<PagedListMvp.View<User>, PagedListPresenter<User>>
        implements PagedListMvp.View<User> {
    private static final String FOLLOWING = "following";
    /**
     * Set in onFragmentCreated; the three view callbacks forward to it.
     */
    private PagedListHelper<User> list;

    public static FollowersDialogFragment newInstance(@NonNull String login, boolean following) {
        FollowersDialogFragment fragment = new FollowersDialogFragment();
        Bundle args = new Bundle();
        args.putString(UserPagerActivity.LOGIN, login);
        args.putBoolean(FOLLOWING, following);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected PagedListPresenter<User> providePresenter() {
        String login = getArguments().getString(UserPagerActivity.LOGIN);
        // A missing flag reads as false, which lists followers.
        boolean following = getArguments().getBoolean(FOLLOWING);
        return new PagedListPresenter<>(page -> {
            // The lambda reads presenter only when a page is fetched, not while this method is
            // still building it.
            UserRestService service = RestProvider.create(UserRestService.class, presenter.isEnterprise());
            return following ? service.getFollowing(login, page) : service.getFollowers(login, page);
        });
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        UsersAdapter adapter = new UsersAdapter(new ArrayList<>());
        adapter.setListener(new BaseViewHolder.OnItemClickListener<User>() {
            @Override public void onItemClick(int position, View v, User user) {
                // The second argument is true only for users whose type is the string
                // "Organization".
                startActivity(UserPagerActivity.createIntent(v.getContext(), user.getLogin(), "Organization".equals(user.getType())));
            }

            @Override public void onItemLongClick(int position, View v, User user) {}
        });
        list = new PagedListHelper<>(view.findViewById(R.id.refresh), view.findViewById(R.id.recycler), view.findViewById(R.id.stateLayout),
                adapter, presenter);
        // Runs after list is assigned, so the first answer already finds the helper in place.
        list.onRefresh();
    }

    @Override public void onNotifyAdapter(@Nullable List<User> items, int page) {
        list.onNotifyAdapter(items, page);
    }

    @Override public void hideProgress() {
        list.hideProgress();
    }

    @Override public void showErrorMessage(String msg) {
        list.showError(msg);
    }
}
