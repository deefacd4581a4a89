package com.meldetor.ui.modules.repos;

public interface RepoPagerMvp {

    /**
     * Receives the count of a list so its tab can show it.
     */
    interface TabsBadgeListener {
        void onSetBadge(int tabIndex, int count);
    }
}
