package utils

import app.storage.FormatUtils
import java.util.Date

/** Date parsing and formatting helpers (over FormatUtils). */
object DateUtils {
    /** Parses an ISO date; see FormatUtils.parseIsoDate. */
    @JvmStatic
    fun parseDate(date: String?): Date? = FormatUtils.parseIsoDate(date)

    /** Re-formats a date string into the given pattern; see FormatUtils.reformatDate. */
    @JvmStatic
    fun formatDate(date: String?, pattern: String): String? = FormatUtils.reformatDate(date, pattern)
}
