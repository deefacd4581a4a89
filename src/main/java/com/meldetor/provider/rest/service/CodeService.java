package com.meldetor.provider.rest.service;

import com.google.gson.JsonObject;
import com.meldetor.data.dao.BranchesModel;
import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.model.RepoFile;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * A repository's files at a branch or tag (a null ref is the default branch), changes to them,
 * its branches and tags, and code search.
 */
public interface CodeService {

    @GET("repos/{login}/{repoId}/contents/{path}")
    Observable<Pageable<RepoFile>> getRepoFiles(@Path("login") String login, @Path("repoId") String repoId,
                                                @Path(value = "path", encoded = true) String path, @Query("ref") String ref);

    /**
     * A file by its contents url, its text base64 encoded in "content".
     */
    @GET Observable<JsonObject> getFile(@Url String url);

    /**
     * Creates the file, or changes it when the body names the sha of its current content; the
     * body holds message, content (base64), branch and sha.
     */
    @PUT("repos/{login}/{repoId}/contents/{path}")
    Observable<JsonObject> updateFile(@Path("login") String login, @Path("repoId") String repoId,
                                      @Path(value = "path", encoded = true) String path, @Body Map<String, String> body);

    /**
     * The body holds message, sha and branch.
     */
    @HTTP(method = "DELETE", path = "repos/{login}/{repoId}/contents/{path}", hasBody = true)
    Observable<JsonObject> deleteFile(@Path("login") String login, @Path("repoId") String repoId,
                                      @Path(value = "path", encoded = true) String path, @Body Map<String, String> body);

    @GET("repos/{login}/{repoId}/branches")
    Observable<Pageable<BranchesModel>> getBranches(@Path("login") String login, @Path("repoId") String repoId, @Query("per_page") int perPage);

    @GET("repos/{login}/{repoId}/tags")
    Observable<Pageable<BranchesModel>> getTags(@Path("login") String login, @Path("repoId") String repoId, @Query("per_page") int perPage);

    @GET("search/code") Observable<Pageable<RepoFile>> searchCode(@Query("q") String query, @Query("page") int page);
}
