/*
 * Room entity caching one weather reading per weekId, with temperature stored in both Celsius and
 * Fahrenheit.
 */
package com.renletix.maccabipregnancy.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "phn_app_weather_data")
data class PregnancyAppWeatherData(
    @PrimaryKey var weekId: Int,
    @ColumnInfo(name = "humidity") var humidity: Int,
    @ColumnInfo(name = "temp_c") var tempInC: Double,
    @ColumnInfo(name = "temp_f") var tempInF: Double,
    @ColumnInfo(name = "lat") var lat: Double,
    @ColumnInfo(name = "lon") var lon: Double,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "region") var region: String,
    @ColumnInfo(name = "cloud") var cloud: String
){
    /**
     * No-argument constructor filling every field with zero or an empty string.
     */
    constructor(): this(0,0,0.0,0.0,0.0,0.0,"","","")
}
