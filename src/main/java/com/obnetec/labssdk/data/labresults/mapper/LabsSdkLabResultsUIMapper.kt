/*
 * Converts raw lab results into UI items, one per input in the same order. It also reports whether
 * any result pairs the COVID test id with the English-document licence id. Each result is
 * classified against its limits and given a message type. Its limits and result are formatted
 * without trailing zeros, and file flags are derived from it. shouldShowHeader is always false
 * here, and subclasses may override the tracking-state and request-date hooks.
 */
package com.obnetec.labssdk.data.labresults.mapper

import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.sdk.model.LabsSdkLabResult
import com.obnetec.labssdk.sdk.model.LabsSdkMessageType
import com.obnetec.labssdk.sdk.model.LabsSdkResultType
import mappers.ListMapper

open class LabsSdkLabResultsUIMapper :
    ListMapper<List<LabsSdkLabResult>, Pair<List<LabsSdkLabResultUIData>, Boolean>> {

    override fun apply(input: List<LabsSdkLabResult>): Pair<List<LabsSdkLabResultUIData>, Boolean> {

        val labsSdkLabResultUIDataList = ArrayList<LabsSdkLabResultUIData>()

        // When exactly one result arrives, every item is marked single. An empty list yields an
        // empty list and false.
        val isSingle = input.size == 1

        var hasEnglishCovidDoc = false

        input.forEach {
            // Once set, the flag stays true for all later items.
            hasEnglishCovidDoc = if (it.testId == COVID_TEST_ID && it.license_id == LICENCE_ID_FOR_ENGLISH_DOCUMENT) true else hasEnglishCovidDoc
            val type = getLabsSdkResultType(it)
            val messageType = getLabsSdkMessageType(it)
            val minLimFormatted = getNumberWithoutRightZeros(it.minLim)
            val maxLimFormatted = getNumberWithoutRightZeros(it.maxLim)
            val resultFormatted = getNumberWithoutRightZeros(it.result)
            // An empty resultFile counts as no file, but a Dorvefen result counts as having one
            // anyway.
            val hasFile = (!it.resultFile.isNullOrEmpty()) or (it.isDorvefen == true)
            // True only for a Dorvefen result whose resultFile is null. An empty string does not
            // qualify.
            val shouldShowFileWithSaveAndPrintService = (it.isDorvefen == true && it.resultFile == null)
            // The base hook returns an empty string, so the date is only filled in by subclasses.
            val requestDate = parseRequestDate(it)
            val testDocName = parseDoctorName(it)

            labsSdkLabResultUIDataList.add(
                LabsSdkLabResultUIData(
                    type,
                    messageType,
                    hasFile,
                    shouldShowHeader = false,
                    minLimFormatted,
                    maxLimFormatted,
                    resultFormatted,
                    it.units,
                    it.message,
                    it.messageList,
                    it.resultFile,
                    it.groupName,
                    it.testDesc,
                    requestDate,
                    isSingle,
                    it.testId,
                    it.requestId,
                    testDocName,
                    it.isGraph,
                    getDefaultTrackingState(),
                    shouldShowFileWithSaveAndPrintService,
                    it.labDate
                )
            )
        }
        return Pair(labsSdkLabResultUIDataList, hasEnglishCovidDoc)
    }

    /**
     * A non-empty message wins as SHORT_MESSAGE even when messageList exists. Otherwise a list of
     * size one is SINGLE_LONG_MESSAGE, a larger list is MULTIPLE_LONG_MESSAGE, and an empty or
     * missing list is NO_MESSAGE.
     */
    private fun getLabsSdkMessageType(item: LabsSdkLabResult): LabsSdkMessageType =
        if (!item.message.isNullOrEmpty() || item.messageList != null) {
            if (!item.message.isNullOrEmpty()) {
                LabsSdkMessageType.SHORT_MESSAGE
            } else {
                if (item.messageList?.size == 1) {
                    LabsSdkMessageType.SINGLE_LONG_MESSAGE
                } else if (item.messageList?.size ?: 0 > 1) {
                    LabsSdkMessageType.MULTIPLE_LONG_MESSAGE
                } else {
                    LabsSdkMessageType.NO_MESSAGE
                }
            }

        } else {
            LabsSdkMessageType.NO_MESSAGE
        }

    /**
     * Both names must be non-empty. Otherwise the result is an empty string rather than a partial
     * name.
     */
    private fun parseDoctorName(item: LabsSdkLabResult): String =
        if (!item.docFirstName.isNullOrEmpty() && !item.docLastName.isNullOrEmpty()) {
            "${item.docFirstName} ${item.docLastName}"
        } else {
            ""
        }

    /**
     * Equal limits mean there is no range: the result is NO_RESULT when units are empty and the
     * result is 0.0, and NUMERIC otherwise. With a range, a result above maxLim is HIGH, below
     * minLim is LOW, and on or between the limits is REGULAR. Example: min 3.5, max 5.0 and result
     * 5.0 give RANGED_REGULAR.
     */
    private fun getLabsSdkResultType(item: LabsSdkLabResult): LabsSdkResultType =
        if ((item.minLim == item.maxLim) && (item.units.isEmpty() && item.result == 0.0))
            LabsSdkResultType.NO_RESULT
        else if (item.minLim == item.maxLim)
            LabsSdkResultType.NUMERIC
        else
            if (item.result > item.maxLim)
                LabsSdkResultType.RANGED_IRREGULAR_HIGH
            else
                if (item.result < item.minLim)
                    LabsSdkResultType.RANGED_IRREGULAR_LOW
                else
                    LabsSdkResultType.RANGED_REGULAR

    /**
     * Whole numbers print with no decimals, and others use Double's own text. So 4.0 gives "4",
     * 4.25 gives "4.25", and 0.00001 gives "1.0E-5".
     */
    private fun getNumberWithoutRightZeros(number: Double): String =
        if (number % 1 == 0.0) {
            "%.0f".format(number)
        } else {
            "%s".format(number)
        }

    /**
     * Base tracking state given to every item; subclasses may return another value.
     */
    open fun getDefaultTrackingState(): Int = 2

    open fun parseRequestDate(item: LabsSdkLabResult): String = ""

    companion object {
        const val COVID_TEST_ID = "76350"
        const val LICENCE_ID_FOR_ENGLISH_DOCUMENT = "999909"
    }
}
