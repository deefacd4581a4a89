/*
 * Declares the Retrofit calls for one repository's pull requests, each returning an RxJava
 * Observable that does nothing until a caller subscribes. Owner and repo fill the {owner}/{repo}
 * path segments, and number picks the pull request. The list calls take a page query and come back
 * wrapped in Pageable. The write calls send a Gson JsonObject that the caller builds with the
 * fields named in their own comments.
 */
package com.meldetor.provider.rest.service;

import com.google.gson.JsonObject;
import com.meldetor.data.dao.CommitFileModel;
import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.PullRequestStatusModel;
import com.meldetor.data.dao.ReviewCommentModel;
import com.meldetor.data.dao.ReviewModel;
import com.meldetor.data.dao.model.PullRequest;

import io.reactivex.Observable;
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
 * A repository's pull requests: the lists by state, one pull request, closing or reopening it, merging, reviews and their line
 * comments, changed files and a commit's combined status.
 */
public interface PullRequestService {

    /**
     * Lists one page of pull requests in the given state. Unlike the review, comment and file
     * lists, it sends no per_page, so the server decides the page size.
     */
    @GET("repos/{owner}/{repo}/pulls")
    Observable<Pageable<PullRequest>> getPullRequests(@Path("owner") String owner, @Path("repo") String repo,
                                                      @Query("state") String state, @Query("page") int page);

    /**
     * Fetches a single pull request by its number within owner/repo.
     */
    @GET("repos/{owner}/{repo}/pulls/{number}")
    Observable<PullRequest> getPullRequest(@Path("owner") String owner, @Path("repo") String repo, @Path("number") int number);

    /**
     * The body holds the state (open or closed).
     */
    @PATCH("repos/{owner}/{repo}/pulls/{number}")
    Observable<PullRequest> editPullRequest(@Path("owner") String owner, @Path("repo") String repo, @Path("number") int number,
                                            @Body JsonObject body);

    /**
     * The body holds commit_title and merge_method; the answer holds merged and message.
     */
    @PUT("repos/{owner}/{repo}/pulls/{number}/merge")
    Observable<JsonObject> mergePullRequest(@Path("owner") String owner, @Path("repo") String repo, @Path("number") int number,
                                            @Body JsonObject body);

    /**
     * The body holds event (APPROVE, REQUEST_CHANGES, COMMENT), body and the line comments.
     */
    @POST("repos/{owner}/{repo}/pulls/{number}/reviews")
    Observable<JsonObject> submitReview(@Path("owner") String owner, @Path("repo") String repo, @Path("number") int number,
                                        @Body JsonObject body);

    /**
     * per_page=100 is fixed in the path and Retrofit adds page after it. For example, 250 reviews
     * take pages 1, 2 and 3.
     */
    @GET("repos/{owner}/{repo}/pulls/{number}/reviews?per_page=100")
    Observable<Pageable<ReviewModel>> getReviews(@Path("owner") String owner, @Path("repo") String repo, @Path("number") int number,
                                                 @Query("page") int page);

    /**
     * The review line comments, paged 100 at a time like the reviews.
     */
    @GET("repos/{owner}/{repo}/pulls/{number}/comments?per_page=100")
    Observable<Pageable<ReviewCommentModel>> getReviewComments(@Path("owner") String owner, @Path("repo") String repo,
                                                               @Path("number") int number, @Query("page") int page);

    /**
     * The comment is addressed by its own id, not by the pull request number. The call answers a
     * bare Response, so the caller reads the status code.
     */
    @DELETE("repos/{owner}/{repo}/pulls/comments/{id}")
    Observable<Response<Void>> deleteReviewComment(@Path("owner") String owner, @Path("repo") String repo, @Path("id") long id);

    /**
     * The pull request's changed files, also paged 100 at a time.
     */
    @GET("repos/{owner}/{repo}/pulls/{number}/files?per_page=100")
    Observable<Pageable<CommitFileModel>> getPullRequestFiles(@Path("owner") String owner, @Path("repo") String repo,
                                                              @Path("number") int number, @Query("page") int page);

    /**
     * Reads the status of the commit named by ref, not of the pull request number, so the caller
     * must already know the ref to ask about.
     */
    @GET("repos/{owner}/{repo}/commits/{ref}/status")
    Observable<PullRequestStatusModel> getPullStatus(@Path("owner") String owner, @Path("repo") String repo, @Path("ref") String ref);
}
