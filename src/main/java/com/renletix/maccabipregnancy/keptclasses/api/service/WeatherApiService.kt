package com.renletix.maccabipregnancy.keptclasses.api.service

import com.renletix.maccabipregnancy.database.Example

import lo.f_2
import lo.t_2

import oi.n_2

interface WeatherApiService {

    /**
     * Renaming city or totalCount leaves the wire names q and days unchanged.
     */
    @f_2("/todos/1")
    fun getWeatherData(@t_2("q") city: String, @t_2("days") totalCount: Int): n_2<Example>
}
