/*
 * An AppCompatAutoCompleteTextView with only the inflation constructor; it adds no behaviour of
 * its own.
 */
package com.meldetor.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

/**
 * The app's text field that offers completions.
 */
public class FontAutoCompleteEditText extends AppCompatAutoCompleteTextView {

    public FontAutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
