/*
 * An AppCompatTextView with only the inflation constructor; it adds no behaviour of its own.
 */
package com.meldetor.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's text view.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
