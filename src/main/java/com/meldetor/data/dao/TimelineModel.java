package com.meldetor.data.dao;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.data.dao.model.Comment;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.model.IssueEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * One row of an issue's timeline: the issue itself (its body), a comment or an event.
 */
public class TimelineModel {
    public static final int HEADER = 0;
    public static final int COMMENT = 1;
    public static final int EVENT = 2;

    private final int type;
    private final Issue issue;
    private final Comment comment;
    private final IssueEvent event;

    private TimelineModel(int type, @Nullable Issue issue, @Nullable Comment comment, @Nullable IssueEvent event) {
        this.type = type;
        this.issue = issue;
        this.comment = comment;
        this.event = event;
    }

    public int getType() {
        return type;
    }

    public Issue getIssue() {
        return issue;
    }

    public Comment getComment() {
        return comment;
    }

    public IssueEvent getEvent() {
        return event;
    }

    @Nullable private Date getDate() {
        return comment != null ? comment.getCreatedAt() : event != null ? event.getCreatedAt() : null;
    }

    /**
     * The issue first, then its comments and its known events in time order (undated ones last).
     */
    @NonNull public static List<TimelineModel> construct(@NonNull Issue issue, @NonNull List<Comment> comments, @NonNull List<IssueEvent> events) {
        List<TimelineModel> rows = new ArrayList<>();
        for (Comment comment : comments) rows.add(new TimelineModel(COMMENT, null, comment, null));
        for (IssueEvent event : events) {
            if (event.getEvent() != null) rows.add(new TimelineModel(EVENT, null, null, event));
        }
        Collections.sort(rows, (a, b) -> {
            Date left = a.getDate();
            Date right = b.getDate();
            return left == null || right == null ? Boolean.compare(left == null, right == null) : left.compareTo(right);
        });
        rows.add(0, new TimelineModel(HEADER, issue, null, null));
        return rows;
    }
}
