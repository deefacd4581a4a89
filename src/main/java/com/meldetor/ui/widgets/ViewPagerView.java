/*
 * A ViewPager with only the inflation constructor; it adds no behaviour of its own.
 */
package com.meldetor.ui.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The app's pager of tabs.
 */
public class ViewPagerView extends ViewPager {

    public ViewPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
