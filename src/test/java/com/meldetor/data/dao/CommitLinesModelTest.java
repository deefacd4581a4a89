/*
 * Checks the line numbers fromPatch gives: header lines get 0 on both sides, context lines advance
 * both sides, and removed or added lines advance only their own side.
 */
package com.meldetor.data.dao;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class CommitLinesModelTest {

    @Test public void hunkHeadersStartTheNumbersAndEachKindTakesItsSide() {
        List<CommitLinesModel> lines = CommitLinesModel.fromPatch("@@ -3,3 +3,4 @@\n a\n-b\n+c\n+d\n e\n@@ -20 +21,2 @@\n+f\n g");
        int[][] expected = {{0, 0}, {3, 3}, {4, 0}, {0, 4}, {0, 5}, {5, 6}, {0, 0}, {0, 21}, {20, 22}};
        assertEquals(expected.length, lines.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals("line " + i, expected[i][0], lines.get(i).getLeftLineNo());
            assertEquals("line " + i, expected[i][1], lines.get(i).getRightLineNo());
        }
    }
}
