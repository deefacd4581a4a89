/*
 * Opens a team's repository list. The intent carries the team id and name; the name becomes the
 * title and the id is handed to TeamReposFragment.
 */
package com.meldetor.ui.modules.profile.org.teams.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.profile.org.teams.details.repos.TeamReposFragment;

/**
 * A team of an organisation, titled with its name: its repositories.
 */
public class TeamReposActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    /**
     * Extra keys written by createIntent and read back in onCreate.
     */
    private static final String ID = "id";
    private static final String NAME = "name";

    public static Intent createIntent(@NonNull Context context, long id, @Nullable String name) {
        return new Intent(context, TeamReposActivity.class).putExtra(ID, id).putExtra(NAME, name);
    }

    @Override protected int layout() {
        return R.layout.team_repos_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(NAME));
        // Only the first creation adds the fragment; after recreation the fragment manager already
        // holds the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, TeamReposFragment.newInstance(getIntent().getLongExtra(ID, 0)))
                    .commit();
        }
    }
}
