package com.meldetor.helper;

import android.support.annotation.Nullable;
import android.text.format.DateUtils;

import java.util.Date;

/**
 * Dates as the lists show them.
 */
public class ParseDateFormat {

    /**
     * How long ago the date was ("5 minutes ago", "2 days ago"); empty for none.
     */
    public static CharSequence getTimeAgo(@Nullable Date date) {
        if (date == null) return "";
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }
}
