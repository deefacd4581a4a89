/*
 * Reuses the all-notifications screen with a presenter built for unread notifications only, which
 * shows a flat list and drops items once they are read. It adds an options menu whose readAll item
 * marks every notification read through the presenter.
 */
package com.meldetor.ui.modules.notification.unread;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.meldetor.R;
import com.meldetor.ui.modules.notification.NotificationsPresenter;
import com.meldetor.ui.modules.notification.all.AllNotificationsFragment;

/**
 * The unread notifications, with mark all read in the menu; reloaded when its tab is shown.
 */
public class UnreadNotificationsFragment extends AllNotificationsFragment {

    @NonNull @Override protected NotificationsPresenter providePresenter() {
        return new NotificationsPresenter(true);
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onFragmentCreated(view, savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.notification_menu, menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item goes to the parent's handling.
        if (item.getItemId() != R.id.readAll) return super.onOptionsItemSelected(item);
        presenter.onMarkAllAsRead();
        return true;
    }
}
