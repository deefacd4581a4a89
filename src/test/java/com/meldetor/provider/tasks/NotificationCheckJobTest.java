package com.meldetor.provider.tasks;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.JsonParser;
import com.meldetor.App;
import com.meldetor.StandInTest;
import com.meldetor.helper.PrefGetter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationCheckJobTest extends StandInTest {

    @Test public void scheduledCheckPostsEachNewUnreadNotificationOnce() {
        // The job is expected to be pending right after login; the first pending job is the one
        // checked.
        login(1, "octo", "token-octo");
        JobScheduler scheduler = (JobScheduler) App.getInstance().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(NotificationCheckJob.class.getName(), job.getService().getClassName());
        assertEquals(TimeUnit.MINUTES.toMillis(PrefGetter.getNotificationInterval()), job.getIntervalMillis());
        NotificationCheckJob service = Robolectric.buildService(NotificationCheckJob.class).create().get();
        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);

        // The posts arrive after this call returns, so waitFor runs the main looper until three
        // are there.
        service.onStartJob(null);
        waitFor(() -> notifications.size() == 3);
        String channel = notifications.getAllNotifications().get(0).getChannelId();
        // The posted notification's channel carries the sound chosen in the settings.
        assertEquals(PrefGetter.getNotificationSound(), manager.getNotificationChannel(channel).getSound());

        // Cancelling clears the posted notifications but not which ids were already shown, so the
        // next run must post only the new id 5.
        manager.cancelAll();
        server.store().array("notifications").add(new JsonParser().parse("{\"login\": \"octo\", \"id\": \"5\", \"unread\": true,"
                + " \"reason\": \"assign\", \"updated_at\": \"2024-03-07T10:00:00Z\", \"subject\": {\"title\": \"Flaky build\", \"type\": \"Issue\"},"
                + " \"repository\": {\"id\": 101, \"name\": \"hello-world\", \"full_name\": \"octo/hello-world\", \"owner\": {\"login\": \"octo\"}}}"));
        service.onStartJob(null);
        waitFor(() -> notifications.size() > 0);
        assertEquals(1, notifications.size());
        // The notification is posted under the API notification's id, 5, with the subject title as
        // its title.
        assertEquals("Flaky build", notifications.getNotification(5).extras.getString(android.app.Notification.EXTRA_TITLE));

        // The pending job changes right after the edit is applied, with no further call from the
        // test.
        PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().putString(PrefGetter.NOTIFICATION_INTERVAL, "30").apply();
        assertEquals(TimeUnit.MINUTES.toMillis(30), scheduler.getAllPendingJobs().get(0).getIntervalMillis());
        PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().putBoolean(PrefGetter.NOTIFICATION_ENABLED, false).apply();
        assertTrue(scheduler.getAllPendingJobs().isEmpty());
        server.store().array("notifications").add(new JsonParser().parse("{\"login\": \"octo\", \"id\": \"6\", \"unread\": true}"));
        manager.cancelAll();
        // While disabled, the job returns false and posts nothing, even though unread id 6 was
        // added.
        assertFalse(service.onStartJob(null));
        assertEquals(0, notifications.size());
    }

    @Test public void queueLetsEachIdThroughOnce() {
        // markShown gives true only the first time it sees an id.
        assertTrue(NotificationCheckJob.markShown(7));
        assertFalse(NotificationCheckJob.markShown(7));
        assertTrue(NotificationCheckJob.markShown(8));
    }
}
