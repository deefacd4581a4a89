/*
 * Keeps the caller's item list and an optional click listener, and leaves creating and binding
 * view holders to subclasses through viewHolder and onBindView. Each mutator changes the list in
 * place and then sends the matching notification, so the rows stay in step with the data.
 */
package com.meldetor.ui.widgets.recyclerview;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * Holds a list's items and makes a row holder for each.
 */
public abstract class BaseRecyclerAdapter<M, VH extends BaseViewHolder, P extends BaseViewHolder.OnItemClickListener<M>>
        extends RecyclerView.Adapter<VH> {
    /**
     * The list passed in is kept as is, not copied, so it changes together with the caller's list.
     * It must support clear, add and remove.
     */
    @NonNull private final List<M> data;
    @Nullable private P listener;

    protected BaseRecyclerAdapter(@NonNull List<M> data) {
        this(data, null);
    }

    protected BaseRecyclerAdapter(@NonNull List<M> data, @Nullable P listener) {
        this.data = data;
        this.listener = listener;
    }

    protected abstract VH viewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindView(VH holder, int position);

    @NonNull @Override public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindView(holder, position);
    }

    @Override public int getItemCount() {
        return data.size();
    }

    public M getItem(int position) {
        return data.get(position);
    }

    @NonNull public List<M> getData() {
        return data;
    }

    /**
     * Replaces the items with the given ones.
     */
    public void insertItems(@NonNull List<M> items) {
        // A full replacement redraws every row, because old and new positions are not matched.
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(@NonNull List<M> items) {
        // The old size is the position of the first new row: with 10 items, adding 5 notifies rows
        // 10 to 14.
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void removeItem(int position) {
        // Only the removed row is announced; the rows after it each move up one position.
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Nullable public P getListener() {
        return listener;
    }

    public void setListener(@Nullable P listener) {
        this.listener = listener;
    }

}
