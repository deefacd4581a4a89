/*
 * Shows one gist as a list row: newInstance picks the row layout from the profile flag, the
 * constructor keeps that flag, and bind fills the title, the relative creation time and, outside
 * profile rows, the avatar.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.meldetor.R;
import com.meldetor.data.dao.model.Gist;
import com.meldetor.helper.ParseDateFormat;
import com.meldetor.provider.scheme.LinkParserHelper;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

public class GistsViewHolder extends BaseViewHolder<Gist> {
    @BindView(R.id.title) FontTextView title;
    @Nullable @BindView(R.id.avatarLayout) AvatarLayout avatar;
    @BindView(R.id.date) FontTextView date;

    /**
     * Set once at construction. It decides whether bind touches the avatar and which title variant
     * getDisplayTitle returns.
     */
    private boolean isFromProfile;

    private GistsViewHolder(View view, BaseRecyclerAdapter adapter, boolean isFromProfile) {
        super(view, adapter);
        // Caps the title at two lines whichever layout was inflated.
        title.setMaxLines(2);
        this.isFromProfile = isFromProfile;
    }

    public static GistsViewHolder newInstance(ViewGroup viewGroup, BaseRecyclerAdapter adapter, boolean isFromProfile) {
        // Profile rows inflate feeds_row_no_image_item with the flag true; all others inflate
        // feeds_row_item with false, so the layout and the flag always match.
        if (!isFromProfile) {
            return new GistsViewHolder(getView(viewGroup, R.layout.feeds_row_item), adapter, false);
        } else {
            return new GistsViewHolder(getView(viewGroup, R.layout.feeds_row_no_image_item), adapter, true);
        }
    }

    @Override public void bind(Gist gist) {
        if (!isFromProfile && avatar != null) {
            // The avatar URL, the login and the enterprise check read from the owner when there is
            // one, else from the user, else null. For example, a gist with a null owner but a set
            // user gets the user's avatar, login and HTML URL.
            avatar.setUrl(gist.getOwner() != null ? gist.getOwner().getAvatarUrl()
                              : gist.getUser() == null ? null : gist.getUser().getAvatarUrl(),
                          gist.getOwner() != null ? gist.getOwner().getLogin()
                              : gist.getUser() == null ? null : gist.getUser().getLogin(), false,
                          LinkParserHelper.isEnterprise(gist.getOwner() != null
                                                            ? gist.getOwner().getHtmlUrl()
                                                            : gist.getUser() != null ? gist.getUser().getHtmlUrl()
                                                                : null));
        }
        title.setText(gist.getDisplayTitle(isFromProfile));
        date.setText(ParseDateFormat.getTimeAgo(gist.getCreatedAt()));
    }
}
