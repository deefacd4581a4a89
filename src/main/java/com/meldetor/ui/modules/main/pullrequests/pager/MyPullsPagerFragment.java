package com.meldetor.ui.modules.main.pullrequests.pager;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.main.issues.pager.MyIssuesPagerFragment;
import com.meldetor.ui.modules.main.pullrequests.MyPullRequestsFragment;
import com.meldetor.ui.widgets.ViewPagerView;

import butterknife.BindView;

/**
 * The user's pull requests in three tabs (created, assigned, mentioned), each showing its count.
 */
public class MyPullsPagerFragment extends BaseFragment<MyPullsPagerMvp$View, MyPullsPagerPresenter> implements MyPullsPagerMvp$View {
    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.pager) ViewPagerView pager;

    @Override protected int fragmentLayout() {
        return R.layout.tabbed_pager_layout;
    }

    @NonNull @Override protected MyPullsPagerPresenter providePresenter() {
        return new MyPullsPagerPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        MyIssuesPagerFragment.setup(this, tabs, pager, MyPullRequestsFragment::newInstance);
    }

    @Override public void onSetBadge(int tabIndex, int count) {
        MyIssuesPagerFragment.onSetBadge(this, tabs, tabIndex, count);
    }
}
