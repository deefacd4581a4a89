/*
 * Binds a Repo into the shared repos_row_item row for pinned repositories. The constructor
 * inflates the row and records the title's default colours. bind writes the full name, then tags
 * and recolours it for private or forked repositories. It fills each optional view only when the
 * inflated layout contains it, so the same holder works whether or not the row has an avatar,
 * language, counts or date.
 */
package com.meldetor.ui.adapter.viewholder;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.data.dao.model.User;
import com.meldetor.helper.PrefGetter;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A pinned repository: full name (marked when private or a fork), owner's avatar, language, stars,
 * forks and last update.
 */
public class PinnedReposViewHolder extends BaseViewHolder<Repo> {
    @BindView(R.id.title) FontTextView title;
    @Nullable @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    @Nullable @BindView(R.id.language) FontTextView language;
    @Nullable @BindView(R.id.stars) FontTextView stars;
    @Nullable @BindView(R.id.forks) FontTextView forks;
    @Nullable @BindView(R.id.date) FontTextView date;
    int forkColor;
    int privateColor;
    String privateRepo;
    String forked;
    /**
     * Default title colours taken from the inflated layout, so bind can restore them on a recycled
     * row that last showed a private or forked repository.
     */
    private final ColorStateList titleColor;

    private PinnedReposViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter) {
        super(getView(parent, R.layout.repos_row_item), adapter);
        titleColor = title.getTextColors();
    }

    public static PinnedReposViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new PinnedReposViewHolder(parent, adapter);
    }

    @Override public void bind(Repo repo) {
        title.setText(repo.getFullName());
        // Private is checked before fork, so a private fork is tagged and coloured as private
        // only, e.g. owner/app followed by " · " and the private label.
        if (repo.isPrivateX()) {
            title.append(" · " + privateRepo);
            title.setTextColor(privateColor);
        } else if (repo.isFork()) {
            title.append(" · " + forked);
            title.setTextColor(forkColor);
        } else {
            title.setTextColor(titleColor);
        }
        User owner = repo.getOwner();
        if (avatarLayout != null && owner != null) {
            // Comparing with the constant first keeps a null owner type from throwing; any type
            // other than Organization passes false for the organization flag.
            avatarLayout.setUrl(owner.getAvatarUrl(), owner.getLogin(), "Organization".equals(owner.getType()), PrefGetter.isEnterprise());
        }
        if (language != null) language.setText(repo.getLanguage());
        if (stars != null) stars.setText(itemView.getResources().getString(R.string.stars_count, repo.getStargazersCount()));
        if (forks != null) forks.setText(itemView.getResources().getString(R.string.forks_count, repo.getForksCount()));
        // A null update time passes null, which clears any date left by the previous item on a
        // recycled row.
        if (date != null) date.setText(repo.getUpdatedAt() != null ? DateUtils.getRelativeTimeSpanString(repo.getUpdatedAt().getTime()) : null);
    }
}
