/*
 * Turns a list of dated counts into grid cells, then sizes the grid and draws each cell as a
 * square. setContributions parses each date in UTC and puts the first day in the row of its
 * weekday. Each later day is placed by its distance in days from that first day, seven rows to a
 * column. Until it is called there are no cells, so the view measures to padding height only and
 * draws nothing.
 */
package com.meldetor.ui.widgets.contributions;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The contribution calendar: one column per week (Sunday on top), one square per day, darker the
 * more contributions that day had compared with the busiest day.
 */
public class GitHubContributionsView extends View {
    /**
     * Index 0 is for days with no contributions; indexes 1 to 4 scale with the count.
     */
    private static final int[] LEVELS = {Color.rgb(230, 230, 230), Color.rgb(170, 220, 160), Color.rgb(100, 190, 100),
            Color.rgb(40, 140, 60), Color.rgb(20, 90, 40)};
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Paint paint = new Paint();
    private final List<int[]> cells = new ArrayList<>(); // {column, row, level}
    private int columns;

    public GitHubContributionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContributions(@NonNull List<ContributionsDay> days) {
        cells.clear();
        columns = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        int max = 0;
        for (ContributionsDay day : days) max = Math.max(max, day.getCount());
        long first = -1;
        int offset = 0;
        for (ContributionsDay day : days) {
            long time;
            try {
                time = format.parse(day.getDate()).getTime();
            } catch (ParseException | NullPointerException e) {
                // A date that is missing or fails to parse drops only that day; the first parsed
                // day still anchors the grid.
                continue;
            }
            if (first < 0) {
                first = time;
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                calendar.setTimeInMillis(time);
                // DAY_OF_WEEK counts from SUNDAY, so the offset is 0 for a Sunday and 6 for a
                // Saturday, and the first day goes in that row of column 0.
                offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            }
            // Example: a first day on a Wednesday gives offset 3, and a day ten days later gets
            // index 13, which is column 1, row 6.
            int index = offset + (int) ((time - first) / DAY);
            // Example with max 20 and four shaded levels: a count of 1 gives level 1, 10 gives 1 +
            // 36/20 = 2, and 20 gives 1 + 76/20 = 4. A zero count skips the division, so a max of
            // 0 never divides.
            int level = day.getCount() == 0 ? 0 : 1 + (day.getCount() - 1) * (LEVELS.length - 1) / max;
            cells.add(new int[] {index / 7, index % 7, level});
            columns = Math.max(columns, index / 7 + 1);
        }
        requestLayout();
        invalidate();
    }

    private int cellSize(int width) {
        // Squares are at most 16 density-independent pixels, and smaller when the columns would
        // not fit the width.
        int maxCell = (int) (16 * getResources().getDisplayMetrics().density);
        return columns == 0 ? 0 : Math.min(maxCell, (width - getPaddingLeft() - getPaddingRight()) / columns);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, cellSize(width) * 7 + getPaddingTop() + getPaddingBottom());
    }

    @Override protected void onDraw(Canvas canvas) {
        int cell = cellSize(getWidth());
        // The gap is an eighth of a square, at least one pixel, and is taken from each square's
        // right and bottom edges.
        int gap = Math.max(1, cell / 8);
        for (int[] c : cells) {
            paint.setColor(LEVELS[c[2]]);
            float left = getPaddingLeft() + c[0] * cell;
            float top = getPaddingTop() + c[1] * cell;
            canvas.drawRect(left, top, left + cell - gap, top + cell - gap, paint);
        }
    }
}
