/*
 * Contract for week-data sources: return every week's records, or only the records for a given
 * week number.
 */
package com.renletix.maccabipregnancy.keptclasses.data.weeks.source

import com.renletix.maccabipregnancy.database.PregnancyAppWeatherData
import io.reactivex.Observable

interface PregnancyAppWeeksDataSource {
    fun getAllWeeksData(): Observable<List<PregnancyAppWeatherData>>
    fun getDataForWeek(weekNumber: Int): Observable<List<PregnancyAppWeatherData>>
}
