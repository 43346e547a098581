/*
 * Room entity for one row of phn_app_meta_data, keyed by metaIndex. The DAO filters rows by
 * domainIndex plus week_number or trimester, and orders them by week_index. The colors and nested
 * lists can only be stored through a Room type converter registered on the database.
 */
package com.renletix.maccabipregnancy.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Trimester fields are nullable, so rows without a trimester never match the DAO's trimester
 * query.
 */
@Entity(tableName = "phn_app_meta_data")
data class PregnancyAppMetaData(
    @PrimaryKey var metaIndex: Int,
    @ColumnInfo(name = "domainIndex") var domainId: Int,
    @ColumnInfo(name = "week_number") var weekNumber: Int,
    @ColumnInfo(name = "week_index") var weekIndex: Int,

    @ColumnInfo(name = "trimester") var trimester: Int?,
    @ColumnInfo(name = "trimester_index") var trimesterIndex: Int?,

    @ColumnInfo(name = "title") var title: String?,
    @ColumnInfo(name = "subtitle") var subtitle: String?,
    @ColumnInfo(name = "icon") var icon: String?,
    @ColumnInfo(name = "link_text") var linkText: String?,
    @ColumnInfo(name = "link_url") var linkUrl: String?,
    @ColumnInfo(name = "articleSummery") val articleSummery: String?,
    @ColumnInfo(name = "image") val image: String?,
    @ColumnInfo(name = "topic") val topic: String?,
    @ColumnInfo(name = "sort") val sort: String?,
    @ColumnInfo(name = "colors") val colors: List<String>?,
    @ColumnInfo(name = "nested") val nested: List<String>?,
)
