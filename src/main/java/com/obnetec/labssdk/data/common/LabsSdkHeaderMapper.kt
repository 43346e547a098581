/*
 * Copies each lab-result UI item in list order. A null or empty groupName is replaced with the
 * caller-supplied default, and shouldShowHeader is set only where the resolved group name differs
 * from the previous item's. apply stores the default in a field before the loop, so the private
 * helper only works inside apply. Example: groups A, A, empty and B with default X give headers
 * true, false, true and true.
 */
package com.obnetec.labssdk.data.common

import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import mappers.ListMapper

open class LabsSdkHeaderMapper : ListMapper<Pair<List<LabsSdkLabResultUIData>, String>, List<LabsSdkLabResultUIData>> {

    private fun getGroupNameOrDefaultIfNeeded(item: LabsSdkLabResultUIData): String =
        if (item.groupName.isNullOrEmpty()) {
            defaultGroupName
        } else {
            item.groupName
        }

    /**
     * Set from input.second on each apply call. Reading it before the first apply throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultGroupName: String

    override fun apply(input: Pair<List<LabsSdkLabResultUIData>, String>): List<LabsSdkLabResultUIData> {
        val labsSdkLabResultUIDataList = input.first
        defaultGroupName = input.second
        val labsSdkLabResultUIData = ArrayList<LabsSdkLabResultUIData>()

        // Starts empty, so the first item normally gets a header. If the default is empty and the
        // first item has no group, the first item gets no header.
        var lastGroupName = ""

        for (it in labsSdkLabResultUIDataList) {
            val nonNullGroupName = getGroupNameOrDefaultIfNeeded(it)
            labsSdkLabResultUIData.add(
                LabsSdkLabResultUIData(
                    resultType = it.resultType,
                    messageType = it.messageType,
                    hasFile = it.hasFile,
                    shouldShowHeader = lastGroupName != nonNullGroupName,
                    minLim = it.minLim,
                    maxLim = it.maxLim,
                    result = it.result,
                    units = it.units,
                    message = it.message,
                    messageList = it.messageList,
                    resultFile = it.resultFile,
                    groupName = nonNullGroupName,
                    testDesc = it.testDesc,
                    testDate = it.testDate,
                    isSingle = it.isSingle,
                    testId = it.testId,
                    requestId = it.requestId,
                    doctorName = it.doctorName,
                    isGraph = it.isGraph,
                    trackingState = it.trackingState,
                    shouldShowFileWithSaveAndPrintService = it.shouldShowFileWithSaveAndPrintService,
                    labDate = it.labDate
                )
            )
            // Holds the resolved name rather than the raw one, so consecutive defaulted items
            // share one header.
            lastGroupName = nonNullGroupName
        }
        return labsSdkLabResultUIData
    }
}
