/*
 * Loads the user's notifications page by page through NotificationService, writes each fetched one
 * to the app's data store, and turns the loaded list into rows for the view. onCallApi drives
 * paging: on page 1 it first fills the shared notifications list from the store, and then each
 * answer replaces (page 1) or extends (later pages) that list before show() rebuilds the rows. Row
 * clicks mark notifications read, mute them or open their subject. Each status-only request goes
 * through call(), and the read handlers update the entities, the store and the list, then show
 * again. The unreadOnly flag picks the server query, the cache filter, the row layout and whether
 * read items leave the list.
 */
package com.meldetor.ui.modules.notification;

import android.support.annotation.Nullable;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.data.dao.GroupedNotificationModel;
import com.meldetor.data.dao.model.Notification;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.NotificationService;
import com.meldetor.ui.modules.repos.code.commit.details.CommitPagerActivity;
import com.meldetor.ui.modules.repos.issues.issue.details.IssuePagerActivity;
import com.meldetor.ui.modules.repos.pull_requests.pull_request.details.PullRequestPagerActivity;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Pages the user's notifications (every one, grouped under a header per repository, or only the
 * unread ones), caches them as Notification entities, and marks them read or mutes them.
 */
public class NotificationsPresenter extends BasePresenter<NotificationsMvp.View> implements NotificationsMvp.Presenter {
    /**
     * Selects the unread-only server query and cache filter, a flat row list instead of
     * per-repository groups, and whether onRead removes read items from the list.
     */
    private final boolean unreadOnly;
    /**
     * Every notification loaded so far, in arrival order across pages; show() builds all rows from
     * it, so it alone decides what the view shows.
     */
    private final List<Notification> notifications = new ArrayList<>();
    private int page;
    private int previousTotal;
    /**
     * The last page the server reported, above which onCallApi refuses to load; MAX_VALUE until an
     * answer arrives, and reset on each page-1 call so a refresh can page again.
     */
    private int lastPage = Integer.MAX_VALUE;

    public NotificationsPresenter(boolean unreadOnly) {
        this.unreadOnly = unreadOnly;
    }

    @Override public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    /**
     * Page 1 shows the cached notifications until the answer replaces them.
     */
    @Override public boolean onCallApi(int page, @Nullable Object parameter) {
        if (page == 1) {
            lastPage = Integer.MAX_VALUE;
            // Cached rows are used only when nothing is loaded yet, as on first open; a refresh
            // keeps the current rows until the answer replaces them.
            if (notifications.isEmpty()) {
                notifications.addAll(cached());
                show();
            }
        }
        // False tells the caller there is nothing more to load: with lastPage 3, a call for page 4
        // sends no request.
        if (page > lastPage) return false;
        this.page = page;
        makeRestCall(service().getNotifications(!unreadOnly, page), response -> {
            // A last of 0 makes the current page the final one, so with page 2 and last 0,
            // lastPage becomes 2.
            lastPage = response.getLast() == 0 ? page : response.getLast();
            // The list is cleared only here, inside the callback, so cached or old rows stay
            // visible while page 1 is in flight.
            if (page == 1) notifications.clear();
            notifications.addAll(response.getItems());
            for (Notification notification : response.getItems()) {
                // Deleting by id before inserting makes a notification fetched again replace its
                // stored copy rather than add a second row.
                App.getInstance().getDataStore().delete(Notification.class).where(Notification.ID.eq(notification.getId())).get().value();
                App.getInstance().getDataStore().insert(notification);
            }
            show();
        });
        return true;
    }

    @Override public void onItemClick(int position, View v, GroupedNotificationModel item) {
        Notification notification = item.getNotification();
        // Header rows carry a repository instead of a notification, and only their markAsRead view
        // reacts.
        if (item.getType() == GroupedNotificationModel.HEADER) {
            if (v.getId() == R.id.markAsRead) markRepoAsRead(item.getRepo());
        } else if (v.getId() == R.id.unsubsribe) {
            JsonObject subscription = new JsonObject();
            // Marks the thread's subscription as ignored; on success only a message is shown, and
            // the list and store are left as they are.
            subscription.addProperty("ignored", true);
            call(service().setSubscription(notification.getId(), subscription), () -> sendToView(view -> view.showMessage(R.string.notification_unsubscribed)));
        } else {
            // The read request is sent only for unread items, and opening does not wait for its
            // answer.
            if (notification.isUnread()) {
                call(service().markAsRead(notification.getId()), () -> onRead(Collections.singletonList(notification)));
            }
            // A tap on the row opens the subject, while a tap on its markAsRead view only marks it
            // read.
            if (v.getId() != R.id.markAsRead) open(v.getContext(), notification);
        }
    }

    @Override public void onItemLongClick(int position, View v, GroupedNotificationModel item) {}

    /**
     * Opens the issue, pull request or commit that the notification is about: .../repos/{owner}/{repo}/{issues|pulls}/{number}
     * or .../commits/{sha}.
     */
    private static void open(Context context, Notification notification) {
        // For a subject url ending /repos/owner1/app/issues/12, the segments after repos give
        // login owner1, repo app, kind issues and id 12, which opens issue 12.
        List<String> path = Uri.parse(String.valueOf(notification.getSubject().getUrl())).getPathSegments();
        int repos = path.indexOf("repos");
        // Opens nothing when the url has no repos segment or fewer than four segments after it.
        if (repos < 0 || path.size() < repos + 5) return;
        String login = path.get(repos + 1), repo = path.get(repos + 2);
        String kind = path.get(repos + 3), id = path.get(repos + 4);
        // The id segment is a sha for commits and a number for issues and pulls; any other kind
        // opens nothing.
        if ("commits".equals(kind)) context.startActivity(CommitPagerActivity.createIntent(context, repo, login, id));
        else if ("issues".equals(kind)) context.startActivity(IssuePagerActivity.createIntent(context, repo, login, Integer.parseInt(id)));
        else if ("pulls".equals(kind)) context.startActivity(PullRequestPagerActivity.createIntent(context, repo, login, Integer.parseInt(id)));
    }

    @Override public void onMarkAllAsRead() {
        call(service().markAllAsRead(), () -> {
            // On success every stored notification is flagged read in one update, and the loaded
            // ones go to onRead as a copy, so the list onRead removes from is not the list it
            // reads.
            App.getInstance().getDataStore().update(Notification.class).set(Notification.UNREAD, false).get().value();
            onRead(new ArrayList<>(notifications));
        });
    }

    private void markRepoAsRead(Repo repo) {
        List<Notification> inRepo = new ArrayList<>();
        for (Notification notification : notifications) {
            // Matches on repository id and skips notifications with no repository; only loaded
            // notifications are changed locally, while the request covers the whole repository.
            if (notification.getRepository() != null && notification.getRepository().getId() == repo.getId()) inRepo.add(notification);
        }
        call(service().markRepoAsRead(repo.getOwner().getLogin(), repo.getName()), () -> onRead(inRepo));
    }

    private void onRead(List<Notification> read) {
        // Each notification is marked read in memory and saved to the store; the unread list then
        // drops them, and the all list keeps them and redraws.
        for (Notification notification : read) {
            notification.setUnread(false);
            App.getInstance().getDataStore().upsert(notification);
        }
        if (unreadOnly) notifications.removeAll(read);
        show();
    }

    private List<Notification> cached() {
        // The cache follows the list kind, with only stored unread notifications for the unread
        // list, and it is ordered newest first by update time in both cases.
        return (unreadOnly ? App.getInstance().getDataStore().select(Notification.class).where(Notification.UNREAD.eq(true))
                           : App.getInstance().getDataStore().select(Notification.class))
                .orderBy(Notification.UPDATED_AT.desc()).get().toList();
    }

    /**
     * Sends the rows: one per notification, under a header per repository (in the order the
     * repositories first appear) in the all list.
     */
    private void show() {
        List<GroupedNotificationModel> items = new ArrayList<>();
        if (unreadOnly) {
            for (Notification notification : notifications) items.add(new GroupedNotificationModel(notification));
        } else {
            // LinkedHashMap keeps groups in order of first appearance: notifications from repos A,
            // B, A become header A, A1, A2, header B, B1.
            Map<Long, List<Notification>> byRepo = new LinkedHashMap<>();
            for (Notification notification : notifications) {
                // Notifications without a repository all share key 0.
                long repoId = notification.getRepository() != null ? notification.getRepository().getId() : 0;
                if (!byRepo.containsKey(repoId)) byRepo.put(repoId, new ArrayList<>());
                byRepo.get(repoId).add(notification);
            }
            for (List<Notification> group : byRepo.values()) {
                // A group is created only when a notification is added to it, so get(0) always
                // exists and supplies the header's repository.
                items.add(new GroupedNotificationModel(group.get(0).getRepository()));
                for (Notification notification : group) items.add(new GroupedNotificationModel(notification));
            }
        }
        // The view gets the whole row list on every change, not just the newly loaded page.
        sendToView(view -> view.onNotifyAdapter(items));
    }

    /**
     * Status-only answers arrive as responses whatever their status; a failed one goes to onError.
     */
    private void call(Observable<Response<Void>> observable, Runnable onSuccess) {
        // A Response is delivered whatever its status, so a non-2xx answer is turned into an
        // HttpException for onError and the success action is skipped.
        makeRestCall(observable, response -> {
            if (response.isSuccessful()) onSuccess.run();
            else onError(new HttpException(response));
        });
    }

    private NotificationService service() {
        // A service is created per call for the current isEnterprise() setting.
        return RestProvider.create(NotificationService.class, isEnterprise());
    }
}
