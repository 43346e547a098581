/*
 * Declares a Retrofit GET that passes city and totalCount as query parameters q and days, emitting
 * the converted Example once through a Single.
 */
package com.renletix.maccabipregnancy.keptclasses.api.service

import com.renletix.maccabipregnancy.database.Example

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface WeatherApiService {

    @GET("/todos/1")
    fun getWeatherData(@Query("q") city: String, @Query("days") totalCount: Int): Single<Example>
}
