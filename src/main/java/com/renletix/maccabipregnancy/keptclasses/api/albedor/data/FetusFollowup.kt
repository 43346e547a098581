/*
 * Holds one fetus follow-up record, read by Gson, and implements FollowUpItem so it can be handled
 * alongside other follow-up kinds. The date, name and order values are computed from
 * followup_date, operator_name and line each time they are read, and type is always FETUS.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor.data

import android.util.Log
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

data class FetusFollowup(
        @Expose @SerializedName("line") var line: Double?,
        @Expose @SerializedName("followup_date") var followupDate: String?,
        @Expose @SerializedName("pregnancy_week") var pregnancyWeek: Double?,
        @Expose @SerializedName("clinical_size") var clinicalSize: Double?,
        @Expose @SerializedName("fetal_heartbeat") var fetalHeartbeat: String?,
        @Expose @SerializedName("fetus_position") var fetusPosition: String?,
        @Expose @SerializedName("fetus_display") var fetusDisplay: String?,
        @Expose @SerializedName("ultrasound") var ultrasound: String?,
        @Expose @SerializedName("nst") var nst: String?,
        @Expose @SerializedName("operator_name") var operatorName: String?,
        @Expose @SerializedName("operator_id") var operatorId: String?
) : FollowUpItem {

    override var isSingle: Boolean = false

    override val date: Date?
        get() {
            // Copied to a local so that the mutable property can be smart-cast after the null
            // check.
            val followupDate = this.followupDate
            var date: Date? = null
            if (followupDate != null) {
                try {
                    // A new formatter is built on each read. A value that cannot be parsed is
                    // logged and gives null, which makes isDataValid return false.
                    date = SimpleDateFormat("yyyy-MM-dd").parse(followupDate)
                } catch (e: Exception) {
                    Log.e("PregnancyAppFormatUtil", e.toString())
                }

            }

            return date
        }

    override val name: String?
        get() = operatorName

    /**
     * The value is truncated toward zero, so a line of 3.0 gives an order of 3.
     */
    override val order: Int?
        get() = line?.toInt()

    override val type: FollowUpItemType
        get() = FollowUpItemType.FETUS
}
