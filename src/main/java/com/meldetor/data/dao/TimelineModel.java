package com.meldetor.data.dao;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.data.dao.model.Comment;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.model.IssueEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One row of an issue's or pull request's timeline: the issue itself (its body), a comment or an
 * event; a pull request adds its combined status, reviews, grouped review comments and commit
 * comment threads.
 */
public class TimelineModel {
    public static final int HEADER = 0;
    public static final int COMMENT = 1;
    public static final int EVENT = 2;
    public static final int PULL_EVENT = 3;
    public static final int STATUS = 4;
    public static final int REVIEW = 5;
    public static final int GROUP = 6;
    public static final int THREAD = 7;

    private final int type;
    private final Object item;

    private TimelineModel(int type, Object item) {
        this.type = type;
        this.item = item;
    }

    public int getType() {
        return type;
    }

    public Issue getIssue() {
        return item instanceof Issue ? (Issue) item : null;
    }

    public Comment getComment() {
        return type == COMMENT ? (Comment) item : null;
    }

    public IssueEvent getEvent() {
        return item instanceof IssueEvent ? (IssueEvent) item : null;
    }

    public PullRequestStatusModel getStatus() {
        return item instanceof PullRequestStatusModel ? (PullRequestStatusModel) item : null;
    }

    public ReviewModel getReview() {
        return item instanceof ReviewModel ? (ReviewModel) item : null;
    }

    public GroupedReviewModel getGroup() {
        return item instanceof GroupedReviewModel ? (GroupedReviewModel) item : null;
    }

    @SuppressWarnings("unchecked") public List<Comment> getThread() {
        return type == THREAD ? (List<Comment>) item : null;
    }

    @Nullable private Date getDate() {
        switch (type) {
            case COMMENT: return getComment().getCreatedAt();
            case REVIEW: return getReview().getSubmittedAt();
            case GROUP: return getGroup().getFirst().getCreatedAt();
            case THREAD: return getThread().get(0).getCreatedAt();
            default: return getEvent() != null ? getEvent().getCreatedAt() : null;
        }
    }

    /**
     * The issue first, then its comments and its known events in time order (undated ones last).
     */
    @NonNull public static List<TimelineModel> construct(@NonNull Issue issue, @NonNull List<Comment> comments, @NonNull List<IssueEvent> events) {
        return construct(issue, comments, events, null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    /**
     * A pull request's timeline: as an issue's, with its reviews, its review comments grouped by file
     * and hunk and its head's commit comments grouped by path in the same time order, and its head's
     * combined status (when it has checks) right after the pull request.
     */
    @NonNull public static List<TimelineModel> construct(@NonNull Issue issue, @NonNull List<Comment> comments, @NonNull List<IssueEvent> events,
                                                         @Nullable PullRequestStatusModel status, @NonNull List<ReviewModel> reviews,
                                                         @NonNull List<ReviewCommentModel> reviewComments, @NonNull List<Comment> commitComments) {
        List<TimelineModel> rows = new ArrayList<>();
        for (Comment comment : comments) rows.add(new TimelineModel(COMMENT, comment));
        for (IssueEvent event : events) {
            if (event.getEvent() != null) rows.add(new TimelineModel(issue.getPullRequest() != null ? PULL_EVENT : EVENT, event));
        }
        for (ReviewModel review : reviews) rows.add(new TimelineModel(REVIEW, review));
        for (GroupedReviewModel group : GroupedReviewModel.group(reviewComments)) rows.add(new TimelineModel(GROUP, group));
        Map<String, List<Comment>> threads = new LinkedHashMap<>();
        for (Comment comment : commitComments) {
            if (!threads.containsKey(comment.getPath())) threads.put(comment.getPath(), new ArrayList<>());
            threads.get(comment.getPath()).add(comment);
        }
        for (List<Comment> thread : threads.values()) rows.add(new TimelineModel(THREAD, thread));
        Collections.sort(rows, (a, b) -> {
            Date left = a.getDate();
            Date right = b.getDate();
            return left == null || right == null ? Boolean.compare(left == null, right == null) : left.compareTo(right);
        });
        rows.add(0, new TimelineModel(HEADER, issue));
        if (status != null && status.getStatuses() != null && !status.getStatuses().isEmpty()) rows.add(1, new TimelineModel(STATUS, status));
        return rows;
    }
}
