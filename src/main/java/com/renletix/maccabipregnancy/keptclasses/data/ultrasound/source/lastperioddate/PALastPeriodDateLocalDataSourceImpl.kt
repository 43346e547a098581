package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate

import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The last period date the user registered, in the form the remote source gives
 * ("yyyy-MM-dd'T'HH:mm:ss"); null while none is saved.
 */
class PALastPeriodDateLocalDataSourceImpl(private val userDataManager: UserDataManager) : PAILastPeriodDateLocalDataSource {

    override fun getLastPeriodDate(): String? {
        val lastPeriodDate = userDataManager.savedUserLastPeriodDate
        if (lastPeriodDate == 0L) {
            return null
        }
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date(lastPeriodDate))
    }
}
