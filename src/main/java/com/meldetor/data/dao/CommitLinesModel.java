package com.meldetor.data.dao;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One line of a patch: its text, its kind (the patch line's first character) and its line numbers
 * in the old (left) and new (right) file, 0 where it has none.
 */
public class CommitLinesModel {
    private static final Pattern HUNK = Pattern.compile("^@@ -(\\d+)(?:,\\d+)? \\+(\\d+)(?:,\\d+)? @@");

    private final String text;
    private final char type;
    private final int leftLineNo;
    private final int rightLineNo;
    private boolean hasComment;

    public CommitLinesModel(String text, char type, int leftLineNo, int rightLineNo) {
        this.text = text;
        this.type = type;
        this.leftLineNo = leftLineNo;
        this.rightLineNo = rightLineNo;
    }

    /**
     * A hunk header "@@ -a,b +c,d @@" starts the numbering at a (left) and c (right); '+' lines
     * take only a right number, '-' lines only a left one, context lines both.
     */
    public static List<CommitLinesModel> fromPatch(@Nullable String patch) {
        List<CommitLinesModel> lines = new ArrayList<>();
        if (patch == null) return lines;
        int left = 0;
        int right = 0;
        for (String line : patch.split("\n", -1)) {
            char type = line.isEmpty() ? ' ' : line.charAt(0);
            Matcher hunk = HUNK.matcher(line);
            if (hunk.find()) {
                left = Integer.parseInt(hunk.group(1));
                right = Integer.parseInt(hunk.group(2));
                lines.add(new CommitLinesModel(line, '@', 0, 0));
            } else if (type == '+') {
                lines.add(new CommitLinesModel(line, type, 0, right++));
            } else if (type == '-') {
                lines.add(new CommitLinesModel(line, type, left++, 0));
            } else if (type == '\\') {
                lines.add(new CommitLinesModel(line, type, 0, 0));
            } else {
                lines.add(new CommitLinesModel(line, ' ', left++, right++));
            }
        }
        return lines;
    }

    public String getText() {
        return text;
    }

    public char getType() {
        return type;
    }

    public int getLeftLineNo() {
        return leftLineNo;
    }

    public int getRightLineNo() {
        return rightLineNo;
    }

    public boolean isHasComment() {
        return hasComment;
    }
}
