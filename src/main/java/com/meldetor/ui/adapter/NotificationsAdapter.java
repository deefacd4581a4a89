/*
 * Mixes two row kinds in one list of GroupedNotificationModel. The item's own type becomes its
 * view type. viewHolder turns that type into either a header holder or a notification holder.
 * onBindView then checks which holder it got and feeds it either the whole grouped item or only
 * the notification it wraps.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.GroupedNotificationModel;
import com.meldetor.ui.adapter.viewholder.NotificationsHeaderViewHolder;
import com.meldetor.ui.adapter.viewholder.NotificationsViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * Repository headers and notification rows, by each item's type.
 */
public class NotificationsAdapter extends BaseRecyclerAdapter<GroupedNotificationModel, BaseViewHolder,
        BaseViewHolder.OnItemClickListener<GroupedNotificationModel>> {

    public NotificationsAdapter(@NonNull List<GroupedNotificationModel> data,
                                BaseViewHolder.OnItemClickListener<GroupedNotificationModel> listener) {
        super(data, listener);
    }

    /**
     * The view type is the model's type value, so viewHolder receives HEADER for header items and
     * the item's other type value for everything else.
     */
    @Override public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override protected BaseViewHolder viewHolder(ViewGroup parent, int viewType) {
        // Any type other than HEADER falls to NotificationsViewHolder, so a new type value would
        // render as a notification row.
        return viewType == GroupedNotificationModel.HEADER ? NotificationsHeaderViewHolder.newInstance(parent, this)
                                                           : NotificationsViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(BaseViewHolder holder, int position) {
        GroupedNotificationModel item = getItem(position);
        // Checks the holder class rather than the item type. The two agree because both come from
        // the same getType value, and RecyclerView only binds a holder to items of the view type
        // it was created for. A non-header holder receives item.getNotification(), not the grouped
        // model.
        if (holder instanceof NotificationsHeaderViewHolder) ((NotificationsHeaderViewHolder) holder).bind(item);
        else ((NotificationsViewHolder) holder).bind(item.getNotification());
    }
}
