package com.meldetor.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The app's image button: an image view that takes clicks.
 */
public class ForegroundImageView extends AppCompatImageView {

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
