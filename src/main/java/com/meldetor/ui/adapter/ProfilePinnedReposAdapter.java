/*
 * Lists ProfilePinnedRepoModel items. Each new row is a ProfilePinnedReposViewHolder created with
 * this adapter, and onBindView binds the model at the requested position to it. The list is the
 * constructor's only argument, so this class hands no listener to the base.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.ProfilePinnedRepoModel;
import com.meldetor.ui.adapter.viewholder.ProfilePinnedReposViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class ProfilePinnedReposAdapter extends BaseRecyclerAdapter<ProfilePinnedRepoModel, ProfilePinnedReposViewHolder, BaseViewHolder.OnItemClickListener<ProfilePinnedRepoModel>> {

    public ProfilePinnedReposAdapter(@NonNull List<ProfilePinnedRepoModel> data) {
        super(data);
    }

    @Override protected ProfilePinnedReposViewHolder viewHolder(ViewGroup parent, int viewType) {
        return ProfilePinnedReposViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(ProfilePinnedReposViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
