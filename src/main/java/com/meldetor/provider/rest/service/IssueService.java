package com.meldetor.provider.rest.service;

import com.meldetor.data.dao.CommentRequestModel;
import com.meldetor.data.dao.IssueRequestModel;
import com.meldetor.data.dao.model.Comment;
import com.meldetor.data.dao.model.Issue;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IssueService {

    @POST("repos/{owner}/{repo}/issues")
    Observable<Issue> createIssue(@Path("owner") String owner, @Path("repo") String repo, @Body IssueRequestModel issue);

    @PATCH("repos/{owner}/{repo}/issues/{number}")
    Observable<Issue> editIssue(@Path("owner") String owner, @Path("repo") String repo, @Path("number") int number,
                                @Body IssueRequestModel issue);

    @POST("repos/{owner}/{repo}/issues/{number}/comments")
    Observable<Comment> createIssueComment(@Path("owner") String owner, @Path("repo") String repo, @Path("number") int number,
                                           @Body CommentRequestModel comment);

    @PATCH("repos/{owner}/{repo}/issues/comments/{id}")
    Observable<Comment> editIssueComment(@Path("owner") String owner, @Path("repo") String repo, @Path("id") long id,
                                         @Body CommentRequestModel comment);
}
