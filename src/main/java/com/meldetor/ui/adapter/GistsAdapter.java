/*
 * Feeds Gist items into a RecyclerView through BaseRecyclerAdapter and installs its own click
 * listener. A tap opens the tapped gist's screen, and a long press does nothing. isFromProfile is
 * passed to every GistsViewHolder it creates.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.Gist;
import com.meldetor.ui.adapter.viewholder.GistsViewHolder;
import com.meldetor.ui.modules.gists.gist.GistActivity;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * Gist rows (a profile's without images); a tap opens the gist.
 */
public class GistsAdapter extends BaseRecyclerAdapter<Gist, GistsViewHolder, BaseViewHolder.OnItemClickListener<Gist>> {
    /**
     * Fixed at construction and handed unchanged to each holder.
     */
    private final boolean isFromProfile;

    public GistsAdapter(@NonNull List<Gist> data, boolean isFromProfile) {
        super(data);
        this.isFromProfile = isFromProfile;
        // The listener is set in the constructor, so a listener set later through setListener
        // would replace this tap behaviour.
        setListener(new BaseViewHolder.OnItemClickListener<Gist>() {
            @Override public void onItemClick(int position, View v, Gist gist) {
                // Opens the gist by its gist id, using the tapped view's context to start the
                // activity.
                v.getContext().startActivity(GistActivity.createIntent(v.getContext(), gist.getGistId()));
            }

            // Left empty, so a long press has no effect.
            @Override public void onItemLongClick(int position, View v, Gist gist) {}
        });
    }

    @Override protected GistsViewHolder viewHolder(ViewGroup parent, int viewType) {
        return GistsViewHolder.newInstance(parent, this, isFromProfile);
    }

    @Override protected void onBindView(GistsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
