/*
 * Maps a urine test record from JSON through Gson and exposes it as a FollowUpItem whose type is
 * always URINE. The date, name and order values are computed on each read from examinationDate,
 * operatorName and line. examinationTime and the test values are carried as raw strings, and the
 * FollowUpItem views do not read them.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor.data

import android.util.Log

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date

data class StickUrine(
    @Expose
    @SerializedName("line")
    var line: Double?,
    @Expose
    @SerializedName("examination_date")
    var examinationDate: String?,
    @Expose
    @SerializedName("examination_time")
    var examinationTime: String?,
    @Expose
    @SerializedName("glucose")
    var glucose: String?,
    @Expose
    @SerializedName("protein")
    var protein: String?,
    @Expose
    @SerializedName("ketone")
    var ketone: String?,
    @Expose
    @SerializedName("white_blood_Cell")
    var whiteBloodCell: String?,
    @Expose
    @SerializedName("red_blood_cell")
    var redBloodCell: String?,
    @Expose
    @SerializedName("nitrate")
    var nitrate: String?,
    @Expose
    @SerializedName("sg")
    var sg: String?,
    @Expose
    @SerializedName("operator_name")
    var operatorName: String?,
    @Expose
    @SerializedName("operator_id")
    var operatorId: String?
) : FollowUpItem {
    /**
     * Parses examinationDate with a new yyyy-MM-dd formatter on every access, giving midnight in
     * the default time zone. Text after the date is ignored. A null or unparseable value logs the
     * error and yields null.
     */
    override val date: Date? get() {
        val examinationDate = this.examinationDate
        if (examinationDate != null) {
            try {
                return SimpleDateFormat("yyyy-MM-dd").parse(examinationDate)
            } catch (e: Exception) {
                Log.e("PregnancyAppFormatUtil", e.toString())
            }
        }
        return null
    }

    override val name: String? get() {
        return operatorName
    }

    override val order: Int? get() {
        // Truncates toward zero, so a line of 3.7 gives order 3, and a null line gives null.
        return line?.toInt()
    }

    /**
     * Declared in the body, so it is not part of the data class's equals, hashCode or copy. It
     * starts false.
     */
    override var isSingle: Boolean = false

    override val type: FollowUpItemType get() {
        return FollowUpItemType.URINE
    }
}
