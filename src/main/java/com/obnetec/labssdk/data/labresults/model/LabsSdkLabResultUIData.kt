/*
 * Holds the fixed display values for one lab result row: its result and message types, limits,
 * value, units, messages, file, group, test and request details, and a tracking state. Limits and
 * result are kept as text, and trackingState is a plain Int limited to the three companion
 * constants by the nested TrackingState annotation.
 */
package com.obnetec.labssdk.data.labresults.model

import androidx.annotation.IntDef
import com.obnetec.labssdk.sdk.model.LabsSdkMessageType
import com.obnetec.labssdk.sdk.model.LabsSdkResultType

data class LabsSdkLabResultUIData(

    val resultType: LabsSdkResultType,

    val messageType: LabsSdkMessageType,

    val hasFile: Boolean,

    val shouldShowHeader: Boolean,

    val minLim: String,
    val maxLim: String,
    val result: String,
    val units: String?,
    val message: String?,
    val messageList: List<String>?, val resultFile: String?,
    val groupName: String?, val testDesc: String?,
    val testDate: String?,

    val isSingle: Boolean,
    val testId: String?,

    val requestId: String?,
    val doctorName: String?,
    val isGraph: Boolean?,

    @TrackingState val trackingState: Int,
    val shouldShowFileWithSaveAndPrintService: Boolean,
    val labDate: String?,
) {

    /**
     * TrackingState has SOURCE retention, so only source checks such as lint see these three
     * allowed values; at runtime trackingState can hold any Int.
     */
    companion object {
        const val SELECTED = 1
        const val UNSELECTED = 2

        const val DISABLED = 3
    }

    /** Allowed values for [trackingState]. */
    @IntDef(SELECTED, UNSELECTED, DISABLED)
    @Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class TrackingState
}
