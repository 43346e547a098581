package com.renletix.maccabipregnancy.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents single PA user's folder file object.
 * @param absolutePath the primary key, unique per file.
 * @param timeStamp time of the item's creation or last update.
 */
@Entity(tableName = "PAFolderFileData")
data class PAFolderFileData(
    var displayName: String?,
    @PrimaryKey
    var absolutePath: String,
    var thumbnailPath: String?,
    var folder: String,
    var timeStamp: Long
) {
    /**
     * Items are equal when their absolutePath matches, the same field the table uses as primary
     * key. The other fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return other is PAFolderFileData && absolutePath == other.absolutePath
    }

    override fun hashCode(): Int = absolutePath.hashCode()
}
