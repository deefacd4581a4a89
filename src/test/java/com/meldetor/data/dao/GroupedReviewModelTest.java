/*
 * Tests that GroupedReviewModel.group gathers review comments that share both path and diff hunk.
 * Groups are kept in the order their first comment appears.
 */
package com.meldetor.data.dao;

import com.meldetor.provider.rest.RestProvider;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class GroupedReviewModelTest {

    private static ReviewCommentModel comment(long id, String path, String hunk) {
        // Parsing JSON through the app's Gson sets only id, path and diff_hunk.
        return RestProvider.gson.fromJson("{\"id\": " + id + ", \"path\": \"" + path + "\", \"diff_hunk\": \"" + hunk + "\"}", ReviewCommentModel.class);
    }

    @Test public void commentsGroupBySameFileAndHunkInTheOrderOfEachGroupsFirstComment() {
        List<GroupedReviewModel> groups = GroupedReviewModel.group(Arrays.asList(comment(1, "a.txt", "@@ -1 +1 @@"),
                comment(2, "b.txt", "@@ -1 +1 @@"), comment(3, "a.txt", "@@ -1 +1 @@"), comment(4, "a.txt", "@@ -9 +9 @@")));
        // Comments 1 and 3 share a.txt and the first hunk, 2 differs by file and 4 by hunk, giving
        // the groups {1,3}, {2} and {4}.
        assertEquals(3, groups.size());
        assertEquals(2, groups.get(0).getComments().size());
        assertEquals(3, groups.get(0).getComments().get(1).getId());
        assertEquals(2, groups.get(1).getFirst().getId());
        assertEquals(4, groups.get(2).getFirst().getId());
    }
}
