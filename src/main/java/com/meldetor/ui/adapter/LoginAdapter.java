/*
 * Lists Login items: viewHolder inflates a LoginViewHolder for each new row with this adapter as
 * its owner, and onBindView hands that holder the Login at the requested position. The constructor
 * forwards only the list to the base, so this class supplies no item click listener.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.Login;
import com.meldetor.ui.adapter.viewholder.LoginViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class LoginAdapter extends BaseRecyclerAdapter<Login, LoginViewHolder, BaseViewHolder.OnItemClickListener<Login>> {

    public LoginAdapter(@NonNull List<Login> data) {
        super(data);
    }

    @Override protected LoginViewHolder viewHolder(ViewGroup parent, int viewType) {
        return LoginViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(LoginViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
