package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate

/**
 * Interface for get LastPeriodDate.
 *
 */
interface PAILastPeriodDateRemoteDataSource {

    /**
     * getLastPeriodDate from remote source
     *
     * @return - string of last period date, or null.
     */
    fun getLastPeriodDate(): String?
}
