package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate

import android.text.TextUtils

import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorData

import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Implementation for PAILastPeriodDateRemoteDataSource.
 * Gets LastPeriodDate from AlbeDorData.
 *
 */
class PALastPeriodDateRemoteDataSourceImpl(private val followUpData: AlbeDorData) : PAILastPeriodDateRemoteDataSource {

    /**
     * getLastPeriodDate.
     *
     * @return - last period date in "yyyy-MM-dd'T'HH:mm:ss" format, or null.
     */
    override fun getLastPeriodDate(): String? {
        //The full date format must be yyyy-MM-ddTHH:mm:ss
        val lastPeriodDateString = followUpData.pregnancyLobbyFollowUpData?.lastPeriodDate
        // Stays null unless a non-empty date parses successfully.
        var dateString: String? = null

        if (!TextUtils.isEmpty(lastPeriodDateString)) {
            // declare the format of the date from service
            val beforeFormat = SimpleDateFormat("dd/MM/yy")

            try {
                // Example: "05/03/21" becomes "2021-03-05T00:00:00". The time is always zero
                // because the input has none, and "yy" maps two-digit years into a window around
                // the present.
                val oldDate = beforeFormat?.parse(lastPeriodDateString!!)
                // date need to be sent in "yyyy-MM-ddTHH:mm:ss" format
                val afterFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                dateString = afterFormat.format(oldDate)
            } catch (e: ParseException) {
                // A bad date is only logged, and the method returns null.
                e.printStackTrace()
            }
        }
        return dateString
    }

}
