/*
 * A SwipeRefreshLayout with only the constructor that layout inflation uses; it adds no behaviour
 * of its own.
 */
package com.meldetor.ui.widgets;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-to-refresh around a list.
 */
public class AppbarRefreshLayout extends SwipeRefreshLayout {

    public AppbarRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
