/*
 * Retrofit interface for project boards, where ids from one list feed the next call. A project's
 * id goes to getColumns, and a column's id goes to getCards, createCard, updateColumn and
 * deleteColumn. List calls take a page number.
 */
package com.meldetor.provider.rest.service;

import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.ProjectCardModel;
import com.meldetor.data.dao.ProjectColumnModel;
import com.meldetor.data.dao.ProjectsModel;

import java.util.Map;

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
 * Project boards of a repository or an organisation, their columns and cards.
 */
public interface ProjectsService {

    /**
     * Retrofit leaves a null state out of the query.
     */
    @GET("repos/{login}/{repoId}/projects")
    Observable<Pageable<ProjectsModel>> getRepoProjects(@Path("login") String login, @Path("repoId") String repoId,
                                                        @Query("state") String state, @Query("page") int page);

    /**
     * Same as getRepoProjects, but for an organisation named by its login.
     */
    @GET("orgs/{org}/projects")
    Observable<Pageable<ProjectsModel>> getOrgProjects(@Path("org") String org, @Query("state") String state, @Query("page") int page);

    /**
     * The columns of one project, by the project id.
     */
    @GET("projects/{id}/columns") Observable<Pageable<ProjectColumnModel>> getColumns(@Path("id") long projectId, @Query("page") int page);

    /**
     * The cards of one column, by the column id from getColumns.
     */
    @GET("projects/columns/{id}/cards") Observable<Pageable<ProjectCardModel>> getCards(@Path("id") long columnId, @Query("page") int page);

    /**
     * A note card: {"note": text}.
     */
    @POST("projects/columns/{id}/cards") Observable<ProjectCardModel> createCard(@Path("id") long columnId, @Body Map<String, String> body);

    /**
     * Renames the column: {"name": text}.
     */
    @PATCH("projects/columns/{id}") Observable<ProjectColumnModel> updateColumn(@Path("id") long columnId, @Body Map<String, String> body);

    /**
     * Only the status code of the Response tells whether the column was removed.
     */
    @DELETE("projects/columns/{id}") Observable<Response<Void>> deleteColumn(@Path("id") long columnId);
}
