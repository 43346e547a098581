/*
 * Repository over the local week-data source. Both queries forward to it unchanged and return its
 * Observable of PregnancyAppWeatherData lists.
 */
package com.renletix.maccabipregnancy.keptclasses.data.weeks.repository

import com.renletix.maccabipregnancy.database.PregnancyAppWeatherData
import com.renletix.maccabipregnancy.keptclasses.data.weeks.source.local.PregnancyAppWeeksLocalDataSource
import io.reactivex.Observable

class PregnancyAppWeeksRepository(
    private val pregnancyAppWeeksLocalDataSource: PregnancyAppWeeksLocalDataSource
) {
    fun getAllWeekdata(): Observable<List<PregnancyAppWeatherData>> {
        return pregnancyAppWeeksLocalDataSource.getAllWeeksData()
    }

    /**
     * weekNumber is not checked here, so any value, including zero or a negative number, goes
     * straight to the source.
     */
    fun getDataForWeek(weekNumber: Int): Observable<List<PregnancyAppWeatherData>> {
        return pregnancyAppWeeksLocalDataSource.getDataForWeek(weekNumber)
    }
}
