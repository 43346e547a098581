package com.renletix.maccabipregnancy.keptclasses.data.weeks.source

import com.renletix.maccabipregnancy.database.PregnancyAppWeatherData
import io.reactivex.Observable as h_2

/**
 * Both methods return lists, so one week may yield zero or several entries.
 */
interface PregnancyAppWeeksDataSource {
    fun getAllWeeksData(): h_2<List<PregnancyAppWeatherData>>
    fun getDataForWeek(weekNumber: Int): h_2<List<PregnancyAppWeatherData>>
}
