/*
 * Gives the last period date as a string. It prefers the remote source and asks the local source
 * only when the remote one returns null.
 */
package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.repository

import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate.PAILastPeriodDateLocalDataSource
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate.PAILastPeriodDateRemoteDataSource

class PALastPeriodDateRepository(
    private val lastPeriodDateLocalDataSource: PAILastPeriodDateLocalDataSource,
    private val lastPeriodDateRemoteDataSource: PAILastPeriodDateRemoteDataSource
) {
    fun getLastPeriodDateString(): String? = lastPeriodDateRemoteDataSource.getLastPeriodDate()
            ?: lastPeriodDateLocalDataSource.getLastPeriodDate()
}
