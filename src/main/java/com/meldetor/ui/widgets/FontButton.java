/*
 * An AppCompatButton with only the inflation constructor; it adds no behaviour of its own.
 */
package com.meldetor.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The app's button.
 */
public class FontButton extends AppCompatButton {

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
