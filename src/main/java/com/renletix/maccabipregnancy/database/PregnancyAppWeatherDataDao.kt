/*
 * Room DAO for phn_app_weather_data. weekId is the primary key, so getWeek's list holds at most
 * one row, or none. Inserts replace rows with matching weekId, and deletes target one week or all.
 */
package com.renletix.maccabipregnancy.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable

@Dao
interface PregnancyAppWeatherDataDao {

    @Query("select * from phn_app_weather_data")
    fun getAllWeeks(): Observable<List<PregnancyAppWeatherData>>

    @Query("select * from phn_app_weather_data where weekId = :weekId")
    fun getWeek(weekId: Int): Observable<List<PregnancyAppWeatherData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(weatherData: PregnancyAppWeatherData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(weatherListData: List<PregnancyAppWeatherData>)

    @Query("DELETE FROM phn_app_weather_data WHERE weekId = :weekId")
    fun deleteWeek(weekId: Int)

    @Query("DELETE FROM phn_app_weather_data")
    fun deleteAll()
}
