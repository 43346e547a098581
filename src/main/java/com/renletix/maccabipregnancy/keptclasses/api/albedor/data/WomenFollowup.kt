/*
 * Maps one follow-up record from JSON keys onto nullable fields and exposes it through
 * FollowUpItem. type is always WOMAN, order truncates line to an Int, date parses followupDate on
 * each read, and name returns operatorName. isSingle is the only property here whose value is
 * stored rather than derived.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor.data

import android.util.Log

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date

data class WomenFollowup(
    @Expose
    @SerializedName("line")
    var line: Double?,

    @Expose
    @SerializedName("followup_date")
    var followupDate: String?,

    @Expose
    @SerializedName("pregnancy_week")
    var pregnancyWeek: Double?,

    @Expose
    @SerializedName("weight")
    var weight: Double?,

    @Expose
    @SerializedName("bmi")
    var bmi: Double?,

    @Expose
    @SerializedName("blood_pressure_dias")
    var bloodPressureDias: Double?,

    @Expose
    @SerializedName("blood_pressure_sys")
    var bloodPressureSys: Double?,

    @Expose
    @SerializedName("women_side")
    var womenSide: String?,

    @Expose
    @SerializedName("women_position")
    var womenPosition: String?,

    @Expose
    @SerializedName("edema")
    var edema: String?,

    @Expose
    @SerializedName("operator_name")
    var operatorName: String?,

    @Expose
    @SerializedName("operator_id")
    var operatorId: String?,

    @Expose
    @SerializedName("woman_heartbeat")
    var womanHeartbeat: String?,
) : FollowUpItem {

    override val type: FollowUpItemType
        get() = FollowUpItemType.WOMAN

    override var isSingle: Boolean = false

    override val order: Int?
        get() {
            // toInt truncates toward zero, so a line of 3.9 gives order 3, and a null line gives a
            // null order.
            return line?.toInt()
        }

    // Parses followupDate as yyyy-MM-dd; a parse failure is logged and yields null
    override val date: Date?
        get() {
            // Copied into a local so the null check smart-casts and the parse sees the same value,
            // even though the property is a var.
            val followupDate = this.followupDate
            var date: Date? = null
            if (followupDate != null) {
                try {
                    // A new lenient formatter in the default time zone is built on each read, so
                    // an out-of-range day rolls over instead of throwing.
                    date = SimpleDateFormat("yyyy-MM-dd").parse(followupDate)
                } catch (e: Exception) {
                    Log.e("PregnancyAppFormatUtil", e.toString())
                }
            }
            return date
        }

    override val name: String?
        get() {
            return operatorName
        }

}
