/*
 * Retrofit interface for gists, each addressed by its string id. Their comments are addressed by
 * the gist id plus the comment's long id. Star, unstar, delete and the star check return a
 * Response, because their result is carried in the status code rather than in a body.
 */
package com.meldetor.provider.rest.service;

import com.meldetor.data.dao.CommentRequestModel;
import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.model.Comment;
import com.meldetor.data.dao.model.Gist;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Gists: the lists, one gist and its edits, stars, forks and comments.
 */
public interface GistService {

    /**
     * The gists of the user whose token RestProvider adds to the request.
     */
    @GET("gists") Observable<Pageable<Gist>> getMyGists(@Query("page") int page);

    /**
     * The gists that same user has starred.
     */
    @GET("gists/starred") Observable<Pageable<Gist>> getStarredGists(@Query("page") int page);

    /**
     * Another user's gists, named by username.
     */
    @GET("users/{username}/gists") Observable<Pageable<Gist>> getUserGists(@Path("username") String username, @Query("page") int page);

    /**
     * One gist in full, with its files.
     */
    @GET("gists/{id}") Observable<Gist> getGist(@Path("id") String id);

    /**
     * The body is sent as built, so a file set to null (a removed file) stays in it.
     */
    @PATCH("gists/{id}") Observable<Gist> editGist(@Path("id") String id, @Body RequestBody body);

    /**
     * Only the status code of the Response matters here.
     */
    @DELETE("gists/{id}") Observable<Response<Boolean>> deleteGist(@Path("id") String id);

    /**
     * 204 when the logged-in user starred the gist, 404 when not.
     */
    @GET("gists/{id}/star") Observable<Response<Boolean>> checkGistStar(@Path("id") String id);

    /**
     * Stars the gist for the token's user; checkGistStar reads the state back.
     */
    @PUT("gists/{id}/star") Observable<Response<Boolean>> starGist(@Path("id") String id);

    /**
     * Removes the star that starGist set.
     */
    @DELETE("gists/{id}/star") Observable<Response<Boolean>> unstarGist(@Path("id") String id);

    /**
     * The answer is the new gist that the fork created.
     */
    @POST("gists/{id}/forks") Observable<Gist> forkGist(@Path("id") String id);

    /**
     * The comments are fetched a page at a time by number.
     */
    @GET("gists/{id}/comments") Observable<Pageable<Comment>> getGistComments(@Path("id") String id, @Query("page") int page);

    /**
     * The comment text travels in the request model, and the answer is the stored comment.
     */
    @POST("gists/{id}/comments") Observable<Comment> createGistComment(@Path("id") String id, @Body CommentRequestModel body);

    /**
     * Both the gist id and the comment id are placed in the path.
     */
    @PATCH("gists/{gistId}/comments/{id}")
    Observable<Comment> editGistComment(@Path("gistId") String gistId, @Path("id") long id, @Body CommentRequestModel body);

    /**
     * Addressed like editGistComment; only the status code of the Response tells the outcome.
     */
    @DELETE("gists/{gistId}/comments/{id}") Observable<Response<Boolean>> deleteGistComment(@Path("gistId") String gistId, @Path("id") long id);
}
