/*
 * Binds a Repo into repos_row_item for general repository lists and opens the repository pager on
 * tap. The constructor records withAvatar and the title's default colours. bind writes the title
 * with its private or fork tag and colour, then the counts, size and update age. It shows the
 * owner's avatar only when the list asked for it and an owner is present.
 */
package com.meldetor.ui.adapter.viewholder;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.data.dao.model.User;
import com.meldetor.helper.PrefGetter;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.modules.repos.RepoPagerActivity;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A repository: full name (marked when private or a fork), language, stars, forks, size and last
 * update; with its owner's avatar where the list asks for it.
 */
public class ReposViewHolder extends BaseViewHolder<Repo> {
    @BindView(R.id.title) FontTextView title;
    @BindView(R.id.language) FontTextView language;
    @BindView(R.id.stars) FontTextView stars;
    @BindView(R.id.forks) FontTextView forks;
    @BindView(R.id.size) FontTextView size;
    @BindView(R.id.date) FontTextView date;
    @Nullable @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    int forkColor;
    int privateColor;
    String forked;
    String privateRepo;
    /**
     * Default title colours from the layout, restored for plain repositories so a recycled row
     * does not keep a private or fork colour.
     */
    private final ColorStateList titleColor;
    /**
     * Chosen by the list at creation; the avatar is shown only when this is true.
     */
    private final boolean withAvatar;

    private ReposViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter, boolean withAvatar) {
        super(getView(parent, R.layout.repos_row_item), adapter);
        this.withAvatar = withAvatar;
        titleColor = title.getTextColors();
    }

    public static ReposViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter, boolean withAvatar) {
        return new ReposViewHolder(parent, adapter, withAvatar);
    }

    @Override public void bind(Repo repo) {
        // Rebuilt on each bind because the lambda captures this repo; it opens the pager with the
        // repository's name and its owner's login.
        itemView.setOnClickListener(v -> v.getContext().startActivity(
                RepoPagerActivity.createIntent(v.getContext(), repo.getName(), repo.getOwner().getLogin())));
        title.setText(repo.getFullName());
        // Private is checked before fork, so a private fork is tagged only as private.
        if (repo.isPrivateX()) {
            title.append(" · " + privateRepo);
            title.setTextColor(privateColor);
        } else if (repo.isFork()) {
            title.append(" · " + forked);
            title.setTextColor(forkColor);
        } else {
            title.setTextColor(titleColor);
        }
        language.setText(repo.getLanguage());
        stars.setText(itemView.getResources().getString(R.string.stars_count, repo.getStargazersCount()));
        forks.setText(itemView.getResources().getString(R.string.forks_count, repo.getForksCount()));
        // Size is multiplied by 1024 before formatting, treating it as kilobytes: 2048 becomes
        // 2,097,152 bytes.
        size.setText(Formatter.formatShortFileSize(itemView.getContext(), repo.getSize() * 1024));
        // A null update time clears the date left by a previous item.
        date.setText(repo.getUpdatedAt() != null ? DateUtils.getRelativeTimeSpanString(repo.getUpdatedAt().getTime()) : null);
        if (avatarLayout != null) {
            User owner = repo.getOwner();
            // Visibility is set on every bind, hiding the avatar for lists without avatars and for
            // repositories without an owner, even on recycled rows.
            avatarLayout.setVisibility(withAvatar && owner != null ? View.VISIBLE : View.GONE);
            if (withAvatar && owner != null) {
                avatarLayout.setUrl(owner.getAvatarUrl(), owner.getLogin(), "Organization".equals(owner.getType()), PrefGetter.isEnterprise());
            }
        }
    }
}
