/*
 * Room database declaration for the single logData table; getLogDao supplies the DAO, and instance
 * holds one shared, volatile database reference.
 */
package com.obnetec.defaultloggerimplementations

import androidx.room.Database
import androidx.room.RoomDatabase
import logging.LogDao
import logging.LogData

/**
 * database that contains the [LogData] table.
 */
@Database(entities = [LogData::class], version = 1)
abstract class LogDataBase : RoomDatabase() {

    abstract fun getLogDao(): LogDao

    companion object {

        @Volatile
        var instance: LogDataBase? = null
    }
}
