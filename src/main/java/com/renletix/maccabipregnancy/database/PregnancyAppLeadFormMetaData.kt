/*
 * Holds the lead form's text resources and city list in one row, both stored as TEXT through
 * converters. Because id defaults to 1, inserts that keep the default reuse the same key.
 */
package com.renletix.maccabipregnancy.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renletix.maccabipregnancy.database.model.CityData
import com.renletix.maccabipregnancy.database.model.LeadPageResources

@Entity(
    tableName = "leadFormMetaData")
data class PregnancyAppLeadFormMetaData (
    @ColumnInfo(name = "text_resources")
    var textResources: List<LeadPageResources>? = null,

    @ColumnInfo(name = "cities")
    var cities: List<CityData>? = null,

    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 1
)
