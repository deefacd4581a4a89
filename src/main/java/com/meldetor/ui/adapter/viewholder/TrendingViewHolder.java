/*
 * Fills a trending-repository row from a TrendingModel and makes the whole row open that
 * repository. bind splits the full name into owner and name for the click handler. It then writes
 * the full name, description and language, and formats the star, fork and today's-star counts
 * through string resources using the row's context.
 */
package com.meldetor.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.TrendingModel;
import com.meldetor.ui.modules.repos.RepoPagerActivity;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A trending repository: name, description, language, stars, forks and today's stars.
 */
public class TrendingViewHolder extends BaseViewHolder<TrendingModel> {
    @BindView(R.id.todayStars) FontTextView todayStars;
    @BindView(R.id.description) FontTextView description;
    @BindView(R.id.forks) FontTextView fork;
    @BindView(R.id.language) FontTextView lang;
    @BindView(R.id.title) FontTextView title;
    @BindView(R.id.stars) FontTextView stars;

    private TrendingViewHolder(View view, BaseRecyclerAdapter adapter) {
        super(view, adapter);
    }

    public static TrendingViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new TrendingViewHolder(getView(parent, R.layout.trending_row_item), adapter);
    }

    @Override public void bind(TrendingModel repo) {
        // The full name must contain a slash. With a limit of 2, owner/repo gives [owner, repo],
        // and any later slash stays in the name part.
        String[] ownerAndName = repo.getFullName().split("/", 2);
        // The listener is reset on every bind, so a recycled row opens the repository it now
        // shows. Note that createIntent takes the name before the owner.
        itemView.setOnClickListener(v -> v.getContext().startActivity(
                RepoPagerActivity.createIntent(v.getContext(), ownerAndName[1], ownerAndName[0])));
        title.setText(repo.getFullName());
        description.setText(repo.getDescription());
        lang.setText(repo.getLanguage());
        Context context = itemView.getContext();
        stars.setText(context.getString(R.string.stars_count, repo.getStargazersCount()));
        fork.setText(context.getString(R.string.forks_count, repo.getForksCount()));
        todayStars.setText(context.getString(R.string.stars_today, repo.getTodayStars()));
    }
}
