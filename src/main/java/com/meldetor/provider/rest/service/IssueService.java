/*
 * Retrofit interface for a repository's issues: listing, reading and changing them, and handling
 * their comments, events, locks and reactions. A repository is named by owner and repo, an issue
 * by its number, and a comment by its long id under the repository's issues rather than under one
 * issue. When the service is built by RestProvider, list answers become Pageable through
 * PaginationInterceptor. The reaction methods take the target as an encoded path, so one set of
 * calls serves issues, their comments and review comments.
 */
package com.meldetor.provider.rest.service;

import com.meldetor.data.dao.CommentRequestModel;
import com.meldetor.data.dao.IssueRequestModel;
import com.meldetor.data.dao.LabelModel;
import com.meldetor.data.dao.MilestoneModel;
import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.ReactionModel;
import com.meldetor.data.dao.model.Comment;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.model.IssueEvent;
import com.meldetor.data.dao.model.User;

import java.util.Map;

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
 * Built through RestProvider.getIssueService, which picks the enterprise endpoint or the public
 * API from the flag and the active login.
 */
public interface IssueService {

    /**
     * The repository's issues of the state, its pull requests among them.
     */
    @GET("repos/{owner}/{repo}/issues")
    Observable<Pageable<Issue>> getRepoIssues(@Path("owner") String owner, @Path("repo") String repo, @Query("state") String state,
                                              @Query("sort") String sort, @Query("direction") String direction, @Query("page") int page);

    /**
     * There is no page parameter, so only the first page of labels comes back. The answer's next
     * and last numbers show whether more exist.
     */
    @GET("repos/{owner}/{repo}/labels")
    Observable<Pageable<LabelModel>> getLabels(@Path("owner") String owner, @Path("repo") String repo);

    /**
     * Like getLabels, this returns only the first page.
     */
    @GET("repos/{owner}/{repo}/milestones")
    Observable<Pageable<MilestoneModel>> getMilestones(@Path("owner") String owner, @Path("repo") String repo);

    /**
     * The users who may be assigned to the repository's issues, first page only.
     */
    @GET("repos/{owner}/{repo}/assignees")
    Observable<Pageable<User>> getAssignees(@Path("owner") String owner, @Path("repo") String repo);

    /**
     * The answer is the created issue, with its new number.
     */
    @POST("repos/{owner}/{repo}/issues")
    Observable<Issue> createIssue(@Path("owner") String owner, @Path("repo") String repo, @Body IssueRequestModel issue);

    /**
     * The shared Gson drops null fields, so anything left null in the request model is not sent.
     */
    @PATCH("repos/{owner}/{repo}/issues/{number}")
    Observable<Issue> editIssue(@Path("owner") String owner, @Path("repo") String repo, @Path("number") int number,
                                @Body IssueRequestModel issue);

    /**
     * A new comment is posted under the issue's number; after that it is edited and deleted by its
     * own id.
     */
    @POST("repos/{owner}/{repo}/issues/{number}/comments")
    Observable<Comment> createIssueComment(@Path("owner") String owner, @Path("repo") String repo, @Path("number") int number,
                                           @Body CommentRequestModel comment);

    /**
     * Only the comment id and the repository are needed, not the issue number.
     */
    @PATCH("repos/{owner}/{repo}/issues/comments/{id}")
    Observable<Comment> editIssueComment(@Path("owner") String owner, @Path("repo") String repo, @Path("id") long id,
                                         @Body CommentRequestModel comment);

    /**
     * Fetches one issue by its number.
     */
    @GET("repos/{owner}/{repo}/issues/{number}")
    Observable<Issue> getIssue(@Path("owner") String owner, @Path("repo") String repo, @Path("number") int number);

    /**
     * The Response wraps no body, so only the status code tells whether the lock took.
     */
    @PUT("repos/{owner}/{repo}/issues/{number}/lock")
    Observable<Response<Void>> lockIssue(@Path("owner") String owner, @Path("repo") String repo, @Path("number") int number);

    /**
     * Removes the lock, and likewise answers with a status only.
     */
    @DELETE("repos/{owner}/{repo}/issues/{number}/lock")
    Observable<Response<Void>> unlockIssue(@Path("owner") String owner, @Path("repo") String repo, @Path("number") int number);

    /**
     * The fixed per_page=100 stays in the path, and Retrofit appends the page, so page 2 asks for
     * ...comments?per_page=100&page=2.
     */
    @GET("repos/{owner}/{repo}/issues/{number}/comments?per_page=100")
    Observable<Pageable<Comment>> getIssueComments(@Path("owner") String owner, @Path("repo") String repo, @Path("number") int number,
                                                   @Query("page") int page);

    /**
     * The comment is deleted by its id under the repository's issues; only the status code comes
     * back.
     */
    @DELETE("repos/{owner}/{repo}/issues/comments/{id}")
    Observable<Response<Void>> deleteIssueComment(@Path("owner") String owner, @Path("repo") String repo, @Path("id") long id);

    /**
     * Sized like getIssueComments, at 100 events per page.
     */
    @GET("repos/{owner}/{repo}/issues/{number}/events?per_page=100")
    Observable<Pageable<IssueEvent>> getIssueEvents(@Path("owner") String owner, @Path("repo") String repo, @Path("number") int number,
                                                    @Query("page") int page);

    /**
     * path: "issues/{number}" for the issue, "issues/comments/{id}" for one of its comments or "pulls/comments/{id}" for a
     * review comment.
     */
    @GET("repos/{owner}/{repo}/{path}/reactions")
    Observable<Pageable<ReactionModel>> getReactions(@Path("owner") String owner, @Path("repo") String repo,
                                                     @Path(value = "path", encoded = true) String path, @Query("content") String content,
                                                     @Query("page") int page);

    /**
     * encoded keeps the slashes in path as separators. Without it, Retrofit would escape them and
     * "issues/5" would reach the server as one segment. The body map holds the reaction's
     * "content".
     */
    @POST("repos/{owner}/{repo}/{path}/reactions")
    Observable<Response<ReactionModel>> postReaction(@Path("owner") String owner, @Path("repo") String repo,
                                                     @Path(value = "path", encoded = true) String path, @Body Map<String, String> content);

    /**
     * The path is the same as the one passed when the reaction was posted, followed by the
     * reaction's own id.
     */
    @DELETE("repos/{owner}/{repo}/{path}/reactions/{id}")
    Observable<Response<Void>> deleteReaction(@Path("owner") String owner, @Path("repo") String repo,
                                              @Path(value = "path", encoded = true) String path, @Path("id") long id);
}
