/*
 * Lists User items in UsersViewHolder rows. viewHolder creates each holder with this adapter, and
 * onBindView binds the user at the position. Only the data list reaches the base constructor; no
 * listener is given.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.User;
import com.meldetor.ui.adapter.viewholder.UsersViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class UsersAdapter extends BaseRecyclerAdapter<User, UsersViewHolder, BaseViewHolder.OnItemClickListener<User>> {

    public UsersAdapter(@NonNull List<User> data) {
        super(data);
    }

    @Override protected UsersViewHolder viewHolder(ViewGroup parent, int viewType) {
        return UsersViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(UsersViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
