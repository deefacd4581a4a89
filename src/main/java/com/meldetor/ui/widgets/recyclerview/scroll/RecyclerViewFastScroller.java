/*
 * Maps a touch on this strip to a list position. The touch's height as a share of the strip's
 * height, clamped to 0..1, picks the same share of the attached list's items. Touches are not
 * consumed until a list with an adapter is attached and the strip has a height.
 */
package com.meldetor.ui.widgets.recyclerview.scroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A strip beside a list: dragging along it jumps the list to the same share of its items.
 */
public class RecyclerViewFastScroller extends FrameLayout {
    private RecyclerView recyclerView;

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @SuppressLint("ClickableViewAccessibility") @Override public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null || getHeight() == 0) return false;
        int count = recyclerView.getAdapter().getItemCount();
        if (count == 0) return false;
        float share = Math.max(0, Math.min(1, event.getY() / getHeight()));
        // Example: y=150 on a 300-pixel strip over 10 items gives share 0.5 and position 5; a
        // touch at the very bottom gives 10, capped to the last index, 9.
        recyclerView.scrollToPosition(Math.min(count - 1, (int) (share * count)));
        return true;
    }
}
