package com.renletix.maccabipregnancy.keptclasses.api.service

import com.renletix.maccabipregnancy.database.Example

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

import io.reactivex.Single as n_2

interface WeatherApiService {

    /**
     * Renaming city or totalCount leaves the wire names q and days unchanged.
     */
    @f_2("/todos/1")
    fun getWeatherData(@t_2("q") city: String, @t_2("days") totalCount: Int): n_2<Example>
}
