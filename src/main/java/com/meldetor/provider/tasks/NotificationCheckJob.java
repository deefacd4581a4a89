/*
 * Runs as a periodic JobScheduler job that polls the first page of notifications and posts a
 * system notification for each unread one not posted before. schedule creates or cancels the job
 * from the settings. onStartJob subscribes to the REST call on an IO thread and handles the answer
 * on the main thread. Each id is recorded through markShown in the NotificationQueue table before
 * post builds its notification. The job reports back with jobFinished, asking for a retry only on
 * error, and onStopJob disposes the pending request.
 */
package com.meldetor.provider.tasks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.data.dao.model.Login;
import com.meldetor.data.dao.model.Notification;
import com.meldetor.data.dao.model.NotificationQueue;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.NotificationService;
import com.meldetor.ui.adapter.viewholder.NotificationsViewHolder;
import com.meldetor.ui.modules.notification.NotificationActivity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.requery.sql.EntityDataStore;

/**
 * The background check: fetches the unread notifications and posts a system notification for each
 * one not shown before, with the sound chosen in the settings.
 */
public class NotificationCheckJob extends JobService {
    /**
     * One fixed id, so cancel, the pending-job check and schedule all refer to the same job.
     */
    private static final int JOB_ID = 1;
    /**
     * Marks the channels this class creates, so post can delete its old sound channels without
     * touching any others.
     */
    private static final String CHANNEL_PREFIX = "notifications-";
    /**
     * Holds the request in flight so onStopJob can dispose it.
     */
    private Disposable disposable;

    /**
     * Schedules the check every PrefGetter.getNotificationInterval() minutes while the setting is
     * on, else cancels it. A check already scheduled at that interval is kept, since scheduling
     * again would restart its period.
     */
    public static void schedule(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Turning the setting off also cancels a job scheduled earlier.
        if (!PrefGetter.isNotificationEnabled()) {
            scheduler.cancel(JOB_ID);
            return;
        }
        // Converts the minutes from the settings to milliseconds; for example, 15 becomes 900000.
        long interval = TimeUnit.MINUTES.toMillis(PrefGetter.getNotificationInterval());
        for (JobInfo pending : scheduler.getAllPendingJobs()) {
            // A job with this id but another interval falls through and is replaced below, because
            // scheduling an existing id replaces it.
            if (pending.getId() == JOB_ID && pending.getIntervalMillis() == interval) return;
        }
        // Requires some network connection, since each run makes a REST call.
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, NotificationCheckJob.class))
                .setPeriodic(interval)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build());
    }

    /**
     * Records the id as shown; false when it already was, so no notification is posted twice.
     */
    public static boolean markShown(long notificationId) {
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        // Counts the rows with this id instead of loading them, and any count above zero means it
        // was already shown.
        if (dataStore.count(NotificationQueue.class).where(NotificationQueue.NOTIFICATION_ID.eq(notificationId)).get().value() > 0) {
            return false;
        }
        NotificationQueue queue = new NotificationQueue();
        queue.setNotificationId(notificationId);
        queue.setDate(new Date());
        dataStore.insert(queue);
        return true;
    }

    @Override public boolean onStartJob(JobParameters params) {
        // Returning false tells the system no work is pending, so nothing runs while logged out or
        // while the setting is off.
        if (Login.getUser() == null || !PrefGetter.isNotificationEnabled()) return false;
        disposable = RestProvider.create(NotificationService.class, PrefGetter.isEnterprise()).getNotifications(false, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    for (Notification notification : response.getItems()) {
                        // Only unread items reach markShown, and the id is recorded before post
                        // runs, so read items are never stored.
                        if (notification.isUnread() && markShown(notification.getId())) post(notification);
                    }
                    // false means this run succeeded and needs no retry.
                    jobFinished(params, false);
                }, error -> jobFinished(params, true));
        // true tells the system the work continues until jobFinished is called. The error handler
        // calls it with true, so a failed request is retried.
        return true;
    }

    @Override public boolean onStopJob(JobParameters params) {
        // Disposing drops the pending answer so jobFinished is not called after the stop.
        // Returning true asks the system to run the job again.
        if (disposable != null) disposable.dispose();
        return true;
    }

    private void post(Notification notification) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Uri sound = PrefGetter.getNotificationSound();
        // The sound's URI hash in hex names the channel, so each distinct sound maps to its own
        // channel id.
        String channelId = CHANNEL_PREFIX + Integer.toHexString(sound.toString().hashCode());
        // Channels exist only from Android O, and a channel for the current sound is created just
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            // A channel keeps the sound it was made with, so each chosen sound gets its own channel.
            for (NotificationChannel old : manager.getNotificationChannels()) {
                // Removing every prefixed channel leaves only the one for the current sound.
                if (old.getId().startsWith(CHANNEL_PREFIX)) manager.deleteNotificationChannel(old.getId());
            }
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.notifications_title), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(sound, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            manager.createNotificationChannel(channel);
        }
        // A missing subject leaves type null, and that null is passed to typeIcon.
        String type = notification.getSubject() != null ? notification.getSubject().getType() : null;
        // Request code 0 with the same intent gives every notification the same tap target, the
        // notification list. FLAG_IMMUTABLE is only passed from Android M.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, NotificationActivity.class),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // The long id is narrowed to int by the cast, and posting the same id again replaces the
        // earlier notification. When updatedAt is null, the current time is shown instead.
        manager.notify((int) notification.getId(), new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(NotificationsViewHolder.typeIcon(type))
                .setContentTitle(notification.getSubject() != null ? notification.getSubject().getTitle() : null)
                .setContentText(notification.getRepository() != null ? notification.getRepository().getFullName() : null)
                .setWhen(notification.getUpdatedAt() != null ? notification.getUpdatedAt().getTime() : System.currentTimeMillis())
                .setSound(sound)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
