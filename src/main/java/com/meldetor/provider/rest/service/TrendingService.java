package com.meldetor.provider.rest.service;

import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.TrendingModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TrendingService {

    /**
     * The trending repositories of the period (daily, weekly, monthly); an empty language means all.
     */
    @GET("trending")
    Observable<Pageable<TrendingModel>> getTrending(@Query("language") String language, @Query("since") String since);
}
