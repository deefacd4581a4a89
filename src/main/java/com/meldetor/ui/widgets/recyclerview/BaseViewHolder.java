/*
 * Inflates rows into a parent without attaching them, binds the annotated views on the row, and
 * makes the row itself the click and long-click target. A click looks up the row's current adapter
 * position and passes it to the adapter's listener, if both exist, with the view and the adapter's
 * item at that position. Subclasses fill the row in bind.
 */
package com.meldetor.ui.widgets.recyclerview;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * A list row: binds its views and hands clicks and long clicks to its adapter's listener.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public interface OnItemClickListener<T> {
        void onItemClick(int position, View v, T item);

        void onItemLongClick(int position, View v, T item);
    }

    @Nullable protected final BaseRecyclerAdapter adapter;

    public static View getView(ViewGroup parent, @LayoutRes int layoutRes) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    protected BaseViewHolder(View itemView) {
        this(itemView, null);
    }

    protected BaseViewHolder(View itemView, @Nullable BaseRecyclerAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @SuppressWarnings("unchecked") @Override public void onClick(View v) {
        int position = getAdapterPosition();
        // NO_POSITION means the row has been removed or its data is changing; the click is then
        // dropped instead of reading the wrong item.
        if (adapter != null && adapter.getListener() != null && position != RecyclerView.NO_POSITION) {
            adapter.getListener().onItemClick(position, v, adapter.getItem(position));
        }
    }

    @SuppressWarnings("unchecked") @Override public boolean onLongClick(View v) {
        int position = getAdapterPosition();
        if (adapter != null && adapter.getListener() != null && position != RecyclerView.NO_POSITION) {
            adapter.getListener().onItemLongClick(position, v, adapter.getItem(position));
        }
        // The long click counts as handled even without a listener, so no plain click follows it.
        return true;
    }

    public abstract void bind(T t);
}
