/*
 * Room entity for the DalroRoData table, keyed by startTime, so no two rows share a startTime.
 */
package com.renletix.maccabipregnancy.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "DalroRoData")
data class DalroRoData (
    @PrimaryKey
    var startTime: Long,
    var endTime: Long,
    var shouldUseInterval: Boolean
)
