/*
 * Overrides the base mapper's request-date hook. It turns a yyyyMMdd requestDate into dd/MM/yy
 * text, or returns an empty string when the date is null.
 */
package com.obnetec.labssdk.data.irregularities.mapper

import com.obnetec.labssdk.data.labresults.mapper.LabsSdkLabResultsUIMapper
import com.obnetec.labssdk.sdk.model.LabsSdkLabResult
import java.text.SimpleDateFormat

open class LabsSdkUIWithDateMapper : LabsSdkLabResultsUIMapper() {
    override fun parseRequestDate(item: LabsSdkLabResult): String =
        item.requestDate?.let {
            val formatFromTilda =
                SimpleDateFormat("yyyyMMdd")
            // Throws ParseException if the start of the string does not match yyyyMMdd.
            val dateInformat = formatFromTilda.parse(it)
            SimpleDateFormat("dd/MM/yy").format(dateInformat)
        } ?: ""
}
