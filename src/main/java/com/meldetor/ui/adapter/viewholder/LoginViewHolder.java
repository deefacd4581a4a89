/*
 * Binds one saved account row: the constructor inflates the login row layout into the parent, and
 * bind loads the account's avatar and shows its login.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.model.Login;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A saved account: its avatar and login.
 */
public class LoginViewHolder extends BaseViewHolder<Login> {
    @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    @BindView(R.id.title) FontTextView title;

    private LoginViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter) {
        // The layout is inflated inside the super call, so newInstance only forwards the parent
        // and the adapter.
        super(getView(parent, R.layout.login_row_item), adapter);
    }

    public static LoginViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new LoginViewHolder(parent, adapter);
    }

    @Override public void bind(Login login) {
        // The enterprise flag comes from the stored account itself, not from a URL or a
        // preference.
        avatarLayout.setUrl(login.getAvatarUrl(), login.getLogin(), false, login.isIsEnterprise());
        title.setText(login.getLogin());
    }
}
