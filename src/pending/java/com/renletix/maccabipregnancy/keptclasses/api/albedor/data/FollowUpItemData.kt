/*
 * Builds a FollowUpItem from plain constructor values rather than JSON. It uses the same
 * yyyy-MM-dd date parsing and line truncation as StickUrine, but its type is supplied by the
 * caller and may be null.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor.data

import android.util.Log

import java.text.SimpleDateFormat
import java.util.Date

class FollowUpItemData(
    private val itemType: FollowUpItemType?,
    private val itemDate: String?,
    private val itemName: String?,
    private val itemLine: Double?
) : FollowUpItem {
    /**
     * Returns null for a null or unparseable date, after logging the parse failure.
     */
    override fun getDate(): Date? {
        if (itemDate != null) {
            try {
                return SimpleDateFormat("yyyy-MM-dd").parse(itemDate)
            } catch (e: Exception) {
                Log.e("PregnancyAppFormatUtil", e.toString())
            }
        }
        return null
    }

    override fun getName(): String? {
        return itemName
    }

    /**
     * Fractional lines truncate, so 2.9 becomes 2.
     */
    override fun getOrder(): Int? {
        return itemLine?.toInt()
    }

    override fun getType(): FollowUpItemType? {
        return itemType
    }

    override var isSingle: Boolean = false

}
