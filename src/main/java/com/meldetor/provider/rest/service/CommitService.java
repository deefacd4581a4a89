/*
 * Retrofit interface in which each method is one HTTP call returning an Observable of the parsed
 * answer. A repository is named by login and repoId, and a commit by its sha. Comment edits and
 * deletes address the comment by its id under the repository, not under the commit. When the
 * service is built by RestProvider, list answers reach Pageable through PaginationInterceptor.
 */
package com.meldetor.provider.rest.service;

import com.google.gson.JsonObject;
import com.meldetor.data.dao.CommentRequestModel;
import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.model.Comment;
import com.meldetor.data.dao.model.Commit;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A repository's commits (sha: a branch name or commit; none for the default branch), one commit
 * with its files, its comments, and the repository's branches.
 */
public interface CommitService {
    /**
     * Retrofit leaves a null sha out of the query. The next and last numbers of the returned page
     * tell the caller which page numbers to ask for afterwards.
     */
    @GET("repos/{login}/{repoId}/commits")
    Observable<Pageable<Commit>> getCommits(@Path("login") String login, @Path("repoId") String repoId, @Query("sha") String sha,
                                            @Query("page") int page);

    /**
     * The sha may be a full or short commit id, or a branch name.
     */
    @GET("repos/{login}/{repoId}/commits/{sha}")
    Observable<Commit> getCommit(@Path("login") String login, @Path("repoId") String repoId, @Path("sha") String sha);

    /**
     * The comments on one commit, fetched a page at a time by number.
     */
    @GET("repos/{login}/{repoId}/commits/{sha}/comments")
    Observable<Pageable<Comment>> getCommitComments(@Path("login") String login, @Path("repoId") String repoId, @Path("sha") String sha,
                                                    @Query("page") int page);

    /**
     * The new comment's text goes in the request model, and the answer is the comment as stored.
     */
    @POST("repos/{login}/{repoId}/commits/{sha}/comments")
    Observable<Comment> postCommitComment(@Path("login") String login, @Path("repoId") String repoId, @Path("sha") String sha,
                                          @Body CommentRequestModel body);

    /**
     * Only the comment id is needed here, not the sha of the commit it belongs to.
     */
    @PATCH("repos/{login}/{repoId}/comments/{id}")
    Observable<Comment> editCommitComment(@Path("login") String login, @Path("repoId") String repoId, @Path("id") long id,
                                          @Body CommentRequestModel body);

    /**
     * The Response wrapper exposes the status code beside the body, so a caller can tell the
     * outcome of the delete.
     */
    @DELETE("repos/{login}/{repoId}/comments/{id}")
    Observable<Response<Boolean>> deleteCommitComment(@Path("login") String login, @Path("repoId") String repoId, @Path("id") long id);

    /**
     * The branches, each with its "name".
     */
    @GET("repos/{login}/{repoId}/branches")
    Observable<Pageable<JsonObject>> getBranches(@Path("login") String login, @Path("repoId") String repoId, @Query("page") int page);
}
