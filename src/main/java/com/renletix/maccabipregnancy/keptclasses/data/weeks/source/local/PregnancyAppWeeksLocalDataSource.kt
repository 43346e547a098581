package com.renletix.maccabipregnancy.keptclasses.data.weeks.source.local

import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import com.renletix.maccabipregnancy.database.PregnancyAppWeatherData
import com.renletix.maccabipregnancy.keptclasses.data.weeks.source.PregnancyAppWeeksDataSource
import io.reactivex.Observable as h_2

/**
 * Serves week data from the local database. Both calls return the h_2 result of weatherDataDao as
 * is, with no caching or mapping here.
 */
class PregnancyAppWeeksLocalDataSource(val pregnancyAppDataBase: PregnancyAppDataBase):PregnancyAppWeeksDataSource{
    override fun getAllWeeksData(): h_2<List<PregnancyAppWeatherData>> {
        return pregnancyAppDataBase.weatherDataDao().getAllWeeks()
    }

    override fun getDataForWeek(weekNumber: Int): h_2<List<PregnancyAppWeatherData>> {
        return pregnancyAppDataBase.weatherDataDao().getWeek(weekNumber)
    }
}
