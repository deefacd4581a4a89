/*
 * An AppCompatEditText with only the inflation constructor; it adds no behaviour of its own.
 */
package com.meldetor.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The app's text field.
 */
public class FontEditText extends AppCompatEditText {

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
