/*
 * Retrofit interface for the user's notification threads. It lists them, marks one thread, one
 * repository or all of them as read, and sets a thread's subscription. The marking and
 * subscription calls return Response<Void>, so only the status code carries their result. Thread
 * ids are longs taken from the listed notifications.
 */
package com.meldetor.provider.rest.service;

import com.google.gson.JsonObject;
import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.model.FastHubNotification;
import com.meldetor.data.dao.model.Notification;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationService {

    /**
     * The user's notification threads, newest first: every one when all is true, else the unread ones.
     */
    @GET("notifications") Observable<Pageable<Notification>> getNotifications(@Query("all") boolean all, @Query("page") int page);

    /**
     * Marks one thread, by its id from getNotifications.
     */
    @PATCH("notifications/threads/{id}") Observable<Response<Void>> markAsRead(@Path("id") long id);

    /**
     * Marks every thread of one repository, named by owner and repo.
     */
    @PUT("repos/{owner}/{repo}/notifications") Observable<Response<Void>> markRepoAsRead(@Path("owner") String owner,
                                                                                      @Path("repo") String repo);

    /**
     * Sends no body and covers every thread.
     */
    @PUT("notifications") Observable<Response<Void>> markAllAsRead();

    /**
     * With {"ignored": true} the thread is muted.
     */
    @PUT("notifications/threads/{id}/subscription") Observable<Response<Void>> setSubscription(@Path("id") long id,
                                                                                            @Body JsonObject subscription);

    /**
     * The app's own notices.
     */
    @GET("notices") Observable<Pageable<FastHubNotification>> getNotices();
}
