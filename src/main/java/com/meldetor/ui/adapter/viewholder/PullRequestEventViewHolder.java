package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.TimelineModel;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;

import butterknife.BindView;

/**
 * An event of a pull request's timeline: as an issue's, with a commit icon when the event names a
 * commit.
 */
public class PullRequestEventViewHolder extends IssueTimelineViewHolder {
    @BindView(R.id.commitStatus) ForegroundImageView commitStatus;

    private PullRequestEventViewHolder(View view, BaseRecyclerAdapter adapter) {
        super(view, adapter);
    }

    public static PullRequestEventViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new PullRequestEventViewHolder(getView(parent, R.layout.timeline_event_row_item), adapter);
    }

    @Override public void bind(TimelineModel item) {
        super.bind(item);
        commitStatus.setVisibility(item.getEvent().getCommitId() != null ? View.VISIBLE : View.GONE);
    }
}
