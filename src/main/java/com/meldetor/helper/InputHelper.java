/*
 * Checks for empty text, treating null and whitespace-only input alike, and reads an EditText's
 * trimmed text, giving "" for a null view.
 */
package com.meldetor.helper;

import android.support.annotation.Nullable;
import android.widget.EditText;

/**
 * Null-safe checks of typed text.
 */
public class InputHelper {

    public static boolean isEmpty(@Nullable CharSequence text) {
        // Trimming first makes "  " count as empty.
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isEmpty(@Nullable EditText editText) {
        return editText == null || isEmpty(editText.getText());
    }

    public static String toString(@Nullable EditText editText) {
        return editText == null ? "" : editText.getText().toString().trim();
    }
}
