/*
 * An AppCompatCheckBox with only the inflation constructor; it adds no behaviour of its own.
 */
package com.meldetor.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * The app's check box.
 */
public class FontCheckbox extends AppCompatCheckBox {

    public FontCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
