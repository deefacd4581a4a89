package com.meldetor.provider.rest.service;

import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.model.Event;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserRestService {

    @GET("users/{username}/received_events")
    Observable<Pageable<Event>> getReceivedEvents(@Path("username") String userName, @Query("page") int page);
}
