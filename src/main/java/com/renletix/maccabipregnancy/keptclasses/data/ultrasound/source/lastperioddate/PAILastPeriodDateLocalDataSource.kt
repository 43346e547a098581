package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate

/**
 * Interface for get last period date from local source.
 *
 */
interface PAILastPeriodDateLocalDataSource {

    /**
     * getLastPeriodDate from local source
     *
     * @return - string of last period date, or null.
     */
    fun getLastPeriodDate(): String?

}
