package com.meldetor.ui.adapter.viewholder;

import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.model.User;
import com.meldetor.provider.scheme.LinkParserHelper;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A user: avatar and login.
 */
public class UsersViewHolder extends BaseViewHolder<User> {
    @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    @BindView(R.id.title) FontTextView title;

    private UsersViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter) {
        super(getView(parent, R.layout.login_row_item), adapter);
    }

    public static UsersViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new UsersViewHolder(parent, adapter);
    }

    @Override public void bind(User user) {
        avatarLayout.setUrl(user.getAvatarUrl(), user.getLogin(), "Organization".equals(user.getType()),
                LinkParserHelper.isEnterprise(user.getHtmlUrl()));
        title.setText(user.getLogin());
    }
}
