/*
 * Declares the Retrofit calls for one repository, addressed as login/repoId, each returning an
 * RxJava Observable. The star, watch and unwatch calls answer Response<Void>, so callers judge the
 * outcome by the HTTP status code because there is no body. Releases and contributors are paged by
 * the page query and wrapped in Pageable.
 */
package com.meldetor.provider.rest.service;

import com.google.gson.JsonObject;
import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.model.Release;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.data.dao.model.User;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A repository, the user's star and watch on it, forking it, its releases, contributors and license.
 */
public interface RepoService {

    /**
     * Fetches the repository itself, parsed into Repo.
     */
    @GET("repos/{login}/{repoId}") Observable<Repo> getRepo(@Path("login") String login, @Path("repoId") String repoId);

    /**
     * 204 when the user starred the repository, 404 when not.
     */
    @GET("user/starred/{login}/{repoId}") Observable<Response<Void>> checkStarring(@Path("login") String login, @Path("repoId") String repoId);

    /**
     * The path under user/ names no user, so the star goes to whoever the request is authenticated
     * as.
     */
    @PUT("user/starred/{login}/{repoId}") Observable<Response<Void>> starRepo(@Path("login") String login, @Path("repoId") String repoId);

    /**
     * Removes that star. It differs from starRepo only in the HTTP method.
     */
    @DELETE("user/starred/{login}/{repoId}") Observable<Response<Void>> unstarRepo(@Path("login") String login, @Path("repoId") String repoId);

    /**
     * 200 when the user watches the repository, 404 when not.
     */
    @GET("repos/{login}/{repoId}/subscription")
    Observable<Response<Void>> isWatchingRepo(@Path("login") String login, @Path("repoId") String repoId);

    /**
     * The Map is serialized as the JSON body, so each key becomes a field with a true or false
     * value.
     */
    @PUT("repos/{login}/{repoId}/subscription")
    Observable<Response<Void>> watchRepo(@Path("login") String login, @Path("repoId") String repoId, @Body Map<String, Boolean> body);

    /**
     * Deletes the subscription, so the user no longer watches the repository.
     */
    @DELETE("repos/{login}/{repoId}/subscription")
    Observable<Response<Void>> unwatchRepo(@Path("login") String login, @Path("repoId") String repoId);

    /**
     * Answers the user's fork.
     */
    @POST("repos/{login}/{repoId}/forks") Observable<Repo> forkRepo(@Path("login") String login, @Path("repoId") String repoId);

    /**
     * One page of the repository's releases.
     */
    @GET("repos/{login}/{repoId}/releases")
    Observable<Pageable<Release>> getReleases(@Path("login") String login, @Path("repoId") String repoId, @Query("page") int page);

    /**
     * One page of the repository's contributors, parsed as User.
     */
    @GET("repos/{login}/{repoId}/contributors")
    Observable<Pageable<User>> getContributors(@Path("login") String login, @Path("repoId") String repoId, @Query("page") int page);

    /**
     * The license file, its text base64 encoded in "content".
     */
    @GET("repos/{login}/{repoId}/license") Observable<JsonObject> getLicense(@Path("login") String login, @Path("repoId") String repoId);
}
