package com.renletix.obnetec.api.model.user

import app.storage.FormatUtils
import java.util.Date

/**
 * Parses the dates the member API sends (FormatUtils.parseDate under the name the mappers use).
 */
object ApiDateFormat {
    fun getDateFromApiFormatString(date: String?, format: String): Date = FormatUtils.parseDate(date, format)
}
