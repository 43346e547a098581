package com.renletix.maccabipregnancy.keptclasses.logger.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Helpers of the log records.
 */
object LoggerUtils {

    /** Now, as the records' timestamp: ISO 8601 with milliseconds and the zone offset. */
    @JvmStatic
    fun getDateFormattedAsString(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())
}
