package com.meldetor.provider.rest.service;

import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.model.PullRequest;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Searches; the query text carries the qualifiers (author:, assignee:, mentions:, type:, is:, state:, repo:,
 * label:, milestone:).
 */
public interface SearchService {

    @GET("search/issues")
    Observable<Pageable<Issue>> searchIssues(@Query("q") String query, @Query("page") int page);

    /**
     * Ordered by sort (created, updated, comments) in the order (desc, asc).
     */
    @GET("search/issues")
    Observable<Pageable<Issue>> searchIssues(@Query("q") String query, @Query("sort") String sort, @Query("order") String order,
                                             @Query("page") int page);

    @GET("search/issues")
    Observable<Pageable<PullRequest>> searchPullRequests(@Query("q") String query, @Query("page") int page);
}
