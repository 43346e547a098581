/*
 * Converts raw API remarks into Remark models, parsing both dates with ApiDateFormat (imported
 * under the alias FormatUtils) using the pattern yyyy-MM-dd'T'HH:mm:ss.
 */
package com.renletix.obnetec.api.model.user

import com.renletix.obnetec.api.model.user.customerinfo.model.Remark
import com.renletix.obnetec.api.model.user.ApiDateFormat as FormatUtils

internal class RemarksMapper {

    /**
     * A null list gives an empty list, and remarks keep their input order; the start date of every
     * remark is parsed, while a null end date stays null without being parsed.
     */
    fun map(raw: List<RemarkRaw>?) : List<Remark> {
        val remarks = ArrayList<Remark>()
        raw?.let{
            for( remark in raw) {
                val remarkStartDate = FormatUtils.getDateFromApiFormatString(remark.remarkStartDate, "yyyy-MM-dd'T'HH:mm:ss")
                val remarkEndDate = remark.remarkEndDate?.let { FormatUtils.getDateFromApiFormatString(remark.remarkEndDate, "yyyy-MM-dd'T'HH:mm:ss") }
                remarks.add(Remark(remark.remarkNumber, remark.remarkCode, remark.remarkBody, remarkStartDate, remarkEndDate))
            }
        }
        return remarks
    }
}
