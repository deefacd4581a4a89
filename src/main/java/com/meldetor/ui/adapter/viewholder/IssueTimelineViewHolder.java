/*
 * Renders one issue timeline event as an icon plus a single line of text. bind chooses the icon
 * from the event type and loads the actor's avatar. It then builds the line from the actor's
 * login, the event's name, the label, assignee or milestone concerned, and a relative time.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.TimelineModel;
import com.meldetor.data.dao.model.IssueEvent;
import com.meldetor.data.dao.types.IssueEventType;
import com.meldetor.helper.ParseDateFormat;
import com.meldetor.helper.PrefGetter;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * An event of an issue's timeline: its icon, who did what (with the label, assignee or milestone
 * concerned) and when.
 */
public class IssueTimelineViewHolder extends BaseViewHolder<TimelineModel> {
    @BindView(R.id.stateImage) ForegroundImageView stateImage;
    @BindView(R.id.stateText) FontTextView stateText;
    @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;

    IssueTimelineViewHolder(View view, BaseRecyclerAdapter adapter) {
        super(view, adapter);
    }

    public static IssueTimelineViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new IssueTimelineViewHolder(getView(parent, R.layout.timeline_event_row_item), adapter);
    }

    @Override public void bind(TimelineModel item) {
        IssueEvent event = item.getEvent();
        // Only closed and reopened have their own icons; every other type shows the info icon.
        stateImage.setImageResource(event.getEvent() == IssueEventType.closed ? R.drawable.ic_issue_closed
                : event.getEvent() == IssueEventType.reopened ? R.drawable.ic_issue_opened : R.drawable.ic_info);
        String actor = event.getActor() != null ? event.getActor().getLogin() : "";
        // The enterprise flag comes from the app preference here, not from the item's URL.
        avatarLayout.setUrl(event.getActor() != null ? event.getActor().getAvatarUrl() : null, actor, false, PrefGetter.isEnterprise());
        // The first non-null of label name, assignee login and milestone title is used, so an
        // event that carries a label never shows an assignee.
        String about = event.getLabel() != null ? event.getLabel().getName() : event.getAssignee() != null ? event.getAssignee().getLogin()
                : event.getMilestone() != null ? event.getMilestone().getTitle() : null;
        // Underscores in the type's name become spaces, so a type named a_b prints as "a b". The
        // object, when present, adds one more space-separated part before the time.
        stateText.setText(actor + " " + event.getEvent().name().replace('_', ' ') + (about != null ? " " + about : "") + " "
                + ParseDateFormat.getTimeAgo(event.getCreatedAt()));
    }
}
