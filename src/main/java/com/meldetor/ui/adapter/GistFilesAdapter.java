/*
 * Feeds a gist's FilesListModel items into a RecyclerView through BaseRecyclerAdapter. The
 * editable flag, fixed at construction, goes to every GistFilesViewHolder it creates, and each row
 * is bound to its position's file.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.FilesListModel;
import com.meldetor.ui.adapter.viewholder.GistFilesViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * A gist's files; editable rows show edit and delete.
 */
public class GistFilesAdapter extends BaseRecyclerAdapter<FilesListModel, GistFilesViewHolder, BaseViewHolder.OnItemClickListener<FilesListModel>> {
    /**
     * Applies to every row alike, since it is the same for all holders.
     */
    private final boolean editable;

    public GistFilesAdapter(@NonNull List<FilesListModel> data, boolean editable) {
        super(data);
        this.editable = editable;
    }

    /**
     * One holder kind serves every view type, built with the editable flag.
     */
    @Override protected GistFilesViewHolder viewHolder(ViewGroup parent, int viewType) {
        return GistFilesViewHolder.newInstance(parent, this, editable);
    }

    @Override protected void onBindView(GistFilesViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
