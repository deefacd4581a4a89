/*
 * Declares the Retrofit calls for users and organisations, each returning an RxJava Observable.
 * Most lists take a page query and come back wrapped in Pageable. getOrgs, getPinnedRepos and
 * getContributions send no page, so the server picks which page they get. The follow calls answer
 * Response<Boolean>, so callers read the status code.
 */
package com.meldetor.provider.rest.service;

import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.ProfilePinnedRepoModel;
import com.meldetor.data.dao.TeamsModel;
import com.meldetor.data.dao.model.Event;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.data.dao.model.User;
import com.meldetor.ui.widgets.contributions.ContributionsDay;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Users and organisations: profiles, following, their repositories, teams and the repository search.
 */
public interface UserRestService {

    /**
     * Fetches one user's profile by login.
     */
    @GET("users/{username}") Observable<User> getUser(@Path("username") String username);

    /**
     * Parses an organisation into the same User model as a person.
     */
    @GET("orgs/{org}") Observable<User> getOrganization(@Path("org") String org);

    /**
     * 204 when the logged-in user follows the user, 404 when not.
     */
    @GET("user/following/{username}") Observable<Response<Boolean>> getFollowStatus(@Path("username") String username);

    /**
     * Follows the user as the authenticated account, since the path names no follower.
     */
    @PUT("user/following/{username}") Observable<Response<Boolean>> followUser(@Path("username") String username);

    /**
     * Unfollows the user. It differs from followUser only in the HTTP method.
     */
    @DELETE("user/following/{username}") Observable<Response<Boolean>> unfollowUser(@Path("username") String username);

    /**
     * One page of the accounts that follow the user.
     */
    @GET("users/{username}/followers") Observable<Pageable<User>> getFollowers(@Path("username") String username, @Query("page") int page);

    /**
     * One page of the accounts the user follows.
     */
    @GET("users/{username}/following") Observable<Pageable<User>> getFollowing(@Path("username") String username, @Query("page") int page);

    @GET("users/{username}/orgs") Observable<Pageable<User>> getOrgs(@Path("username") String username);

    /**
     * type, sort and direction are passed through as query values. Retrofit omits any query whose
     * value is null, so a null sort sends none.
     */
    @GET("users/{username}/repos")
    Observable<Pageable<Repo>> getRepos(@Path("username") String username, @Query("type") String type, @Query("sort") String sort,
                                        @Query("direction") String direction, @Query("page") int page);

    /**
     * One page of the repositories the user starred.
     */
    @GET("users/{username}/starred") Observable<Pageable<Repo>> getStarred(@Path("username") String username, @Query("page") int page);

    /**
     * Sends no page query, so only what the server returns by default arrives.
     */
    @GET("users/{username}/pinned") Observable<Pageable<ProfilePinnedRepoModel>> getPinnedRepos(@Path("username") String username);

    /**
     * The answer is parsed straight into the contributions widget's day type.
     */
    @GET("users/{username}/contributions") Observable<Pageable<ContributionsDay>> getContributions(@Path("username") String username);

    /**
     * One page of an organisation's teams.
     */
    @GET("orgs/{org}/teams") Observable<Pageable<TeamsModel>> getOrgTeams(@Path("org") String org, @Query("page") int page);

    /**
     * Teams are addressed by a numeric id rather than a name.
     */
    @GET("teams/{id}/repos") Observable<Pageable<Repo>> getTeamRepos(@Path("id") long id, @Query("page") int page);

    /**
     * query is the full search text, qualifiers included.
     */
    @GET("search/repositories") Observable<Pageable<Repo>> searchRepositories(@Query("q") String query, @Query("page") int page);

    /**
     * Asks for the events the user received rather than the ones the user performed, one page at a
     * time.
     */
    @GET("users/{username}/received_events")
    Observable<Pageable<Event>> getReceivedEvents(@Path("username") String userName, @Query("page") int page);
}
