package com.meldetor.provider.rest.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Image uploads for markdown bodies; the answer's "url" is the uploaded image's address.
 */
public interface UploadService {

    @POST("uploads") Observable<JsonObject> uploadImage(@Body RequestBody image);
}
