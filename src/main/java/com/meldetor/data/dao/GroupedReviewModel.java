package com.meldetor.data.dao;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The review comments on one place of a file's diff: same path and diff hunk.
 */
public class GroupedReviewModel {
    private final List<ReviewCommentModel> comments = new ArrayList<>();

    public List<ReviewCommentModel> getComments() {
        return comments;
    }

    public ReviewCommentModel getFirst() {
        return comments.get(0);
    }

    /**
     * Groups in the order of each group's first comment; comments keep their order inside a group.
     */
    @NonNull public static List<GroupedReviewModel> group(@NonNull List<ReviewCommentModel> comments) {
        Map<String, GroupedReviewModel> groups = new LinkedHashMap<>();
        for (ReviewCommentModel comment : comments) {
            String key = comment.getPath() + "\n" + comment.getDiffHunk();
            if (!groups.containsKey(key)) groups.put(key, new GroupedReviewModel());
            groups.get(key).comments.add(comment);
        }
        return new ArrayList<>(groups.values());
    }
}
