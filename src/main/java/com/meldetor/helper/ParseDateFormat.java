package com.meldetor.helper;

import android.support.annotation.Nullable;
import android.text.format.DateUtils;

import java.util.Date;

/**
 * Dates as the lists show them.
 */
public class ParseDateFormat {

    /**
     * "5 minutes ago", "2 days ago"; empty for no date.
     */
    public static CharSequence getTimeAgo(@Nullable Date date) {
        if (date == null) return "";
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS);
    }
}
