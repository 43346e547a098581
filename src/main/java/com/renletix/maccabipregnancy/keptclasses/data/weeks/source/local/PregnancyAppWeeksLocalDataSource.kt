package com.renletix.maccabipregnancy.keptclasses.data.weeks.source.local

import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import com.renletix.maccabipregnancy.database.PregnancyAppWeatherData
import com.renletix.maccabipregnancy.keptclasses.data.weeks.source.PregnancyAppWeeksDataSource
import io.reactivex.Observable

/**
 * Serves week data from the local database. Both calls return the Observable result of weatherDataDao as
 * is, with no caching or mapping here.
 */
class PregnancyAppWeeksLocalDataSource(val pregnancyAppDataBase: PregnancyAppDataBase):PregnancyAppWeeksDataSource{
    override fun getAllWeeksData(): Observable<List<PregnancyAppWeatherData>> {
        return pregnancyAppDataBase.weatherDataDao().getAllWeeks()
    }

    override fun getDataForWeek(weekNumber: Int): Observable<List<PregnancyAppWeatherData>> {
        return pregnancyAppDataBase.weatherDataDao().getWeek(weekNumber)
    }
}
