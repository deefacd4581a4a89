/*
 * Drives NotificationActivity's three pager tabs (all notifications, unread ones, and the app's
 * own notices) against notification threads held in server.store(). Tests change or read that JSON
 * directly through thread(). This shapes the data before the activity opens and checks what
 * marking read or unsubscribing changed on the server. Rows are reached by forcing a fixed-size
 * layout on the list, and screen opens are checked through the shadow's started-activity queue.
 * The notice test reads read state from the app's data store rather than the server.
 */
package com.meldetor.ui.modules.notification;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.FastHubNotification;
import com.meldetor.ui.modules.main.notifications.FastHubNotificationDialog;
import com.meldetor.ui.modules.notification.all.AllNotificationsFragment;
import com.meldetor.ui.modules.notification.fasthub.FastHubNotificationsFragment;
import com.meldetor.ui.modules.notification.unread.UnreadNotificationsFragment;
import com.meldetor.ui.modules.repos.code.commit.details.CommitPagerActivity;
import com.meldetor.ui.modules.repos.issues.issue.details.IssuePagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationsTest extends StandInTest {

    private NotificationActivity open() {
        login(1, "octo", "token-octo");
        return Robolectric.buildActivity(NotificationActivity.class).setup().get();
    }

    /**
     * Matches the exact runtime class, so a subclass of type is not found, unlike an instanceof
     * match.
     */
    private static Fragment fragment(NotificationActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type == fragment.getClass()) return fragment;
        }
        throw new AssertionError(type + " not shown");
    }

    private static RecyclerView list(NotificationActivity activity, Class<? extends Fragment> type) {
        return fragment(activity, type).getView().findViewById(R.id.recycler);
    }

    /**
     * Lays out again on every call so holders exist after data changes. A position that is not
     * laid out gives a null holder, and the call fails.
     */
    private static View row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 1600);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the stored JSON object itself, so edits made here change what the server holds, and
     * later reads see the server's own updates.
     */
    private JsonObject thread(String id) {
        for (JsonElement thread : server.store().array("notifications")) {
            if (thread.getAsJsonObject().get("id").getAsString().equals(id)) return thread.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    @Test public void groupedListMarksOneARepositoryAndAllReadAndUnsubscribes() {
        // Removing thread 1's subject url before opening gives its row no link to open.
        thread("1").getAsJsonObject("subject").remove("url");
        NotificationActivity activity = open();
        RecyclerView all = list(activity, AllNotificationsFragment.class);
        // The all tab groups threads under repository headers: 6 items, with headers at positions
        // 0 and 3 and thread rows after each.
        waitFor(() -> all.getAdapter().getItemCount() == 6);
        assertEquals("octo/hello-world", text(row(all, 0), R.id.headerTitle));
        assertEquals("Crash when opening settings", text(row(all, 1), R.id.title));
        assertEquals("twofa/tools", text(row(all, 3), R.id.headerTitle));

        // Marking one thread row hides only that row's button and clears unread on thread 1.
        click(row(all, 1).findViewById(R.id.markAsRead));
        waitFor(() -> row(all, 1).findViewById(R.id.markAsRead).getVisibility() == View.GONE);
        assertFalse(thread("1").get("unread").getAsBoolean());
        // Position 3 is a header. Its button marks that repository's threads read, seen on row 4
        // and on thread 3, while thread 2 under the first header stays unread.
        click(row(all, 3).findViewById(R.id.markAsRead));
        waitFor(() -> row(all, 4).findViewById(R.id.markAsRead).getVisibility() == View.GONE);
        assertFalse(thread("3").get("unread").getAsBoolean());
        assertTrue(thread("2").get("unread").getAsBoolean());

        click(row(all, 5));
        assertEquals(IssuePagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(row(all, 4));
        assertEquals(CommitPagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(row(all, 1)); // its subject has no link: opens nothing
        click(row(all, 2).findViewById(R.id.unsubsribe));
        waitFor(() -> activity.getString(R.string.notification_unsubscribed).equals(ShadowToast.getTextOfLatestToast()));
        // Unsubscribing sets the thread's subscription to ignored on the server.
        assertTrue(thread("2").getAsJsonObject("subscription").get("ignored").getAsBoolean());

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView unread = list(activity, UnreadNotificationsFragment.class);
        // Only thread 2 is still unread by now, so the unread tab holds one row. readAll then
        // empties the tab and clears unread on thread 2.
        waitFor(() -> unread.getAdapter().getItemCount() == 1);
        assertEquals("Add a dark theme", text(row(unread, 0), R.id.title));
        shadowOf(activity).clickMenuItem(R.id.readAll);
        waitFor(() -> unread.getAdapter().getItemCount() == 0);
        assertFalse(thread("2").get("unread").getAsBoolean());

        // With the API property moved away, a new activity still lists the same 6 items in the all
        // tab.
        System.setProperty("meldetor.api", "http://127.0.0.1:1/");
        RecyclerView offline = list(Robolectric.buildActivity(NotificationActivity.class).setup().get(), AllNotificationsFragment.class);
        waitFor(() -> offline.getAdapter().getItemCount() == 6);
    }

    @Test public void noticeOpensInItsDialogAndCancelMarksItRead() {
        NotificationActivity activity = open();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        RecyclerView notices = list(activity, FastHubNotificationsFragment.class);
        waitFor(() -> notices.getAdapter().getItemCount() == 2);
        TextView title = row(notices, 0).findViewById(R.id.title);
        assertEquals("Version 1.1", title.getText().toString());
        // An unread notice shows its title in bold; once read, the title turns normal.
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle());

        click(row(notices, 0));
        // The dialog is added to the notices fragment's child manager under the dialog class's
        // simple name.
        FastHubNotificationDialog dialog = (FastHubNotificationDialog) fragment(activity, FastHubNotificationsFragment.class)
                .getChildFragmentManager().findFragmentByTag(FastHubNotificationDialog.class.getSimpleName());
        assertEquals("Version 1.1", text(dialog.getView(), R.id.title));
        click(dialog.getView().findViewById(R.id.cancel));
        assertFalse(dialog.isAdded());
        // Cancel both dismisses the dialog and marks the notice read in the data store, which the
        // row's title style then reflects.
        assertTrue(App.getInstance().getDataStore().select(FastHubNotification.class)
                .where(FastHubNotification.TITLE.eq("Version 1.1")).get().first().isRead());
        assertEquals(Typeface.NORMAL, ((TextView) row(notices, 0).findViewById(R.id.title)).getTypeface().getStyle());
    }
}
