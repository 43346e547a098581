/*
 * Builds LabsSdkCompareData from lab-result UI items, an original request id and two date labels.
 * The first item whose requestId matches the original id goes first, and the first non-matching
 * item follows it. Both are rebuilt with shouldShowHeader true and groupName set to their date
 * label. Any remaining non-matching items keep their order and fields, while extra items sharing
 * the original id are dropped. isGraph comes from the first input item, not from the original one.
 */
package com.obnetec.labssdk.data.compare.mapper

import com.obnetec.labssdk.data.compare.model.LabsSdkCompareData
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import kotlin.Triple as FolderUpdate
import mappers.ListMapper

class LabsSdkCompareUIMapper :
    ListMapper<FolderUpdate<out Pair<out List<LabsSdkLabResultUIData>, String>, String, String>, LabsSdkCompareData> {

    override fun apply(input: FolderUpdate<out Pair<out List<LabsSdkLabResultUIData>, String>, String, String>): LabsSdkCompareData {

        val labsSdkLabResultsAndOriginalId = input.first.first
        val originalId = input.first.second
        val originalDate = input.second
        val secondaryDate = input.third
        var originalTest: LabsSdkLabResultUIData
        var secondTest: LabsSdkLabResultUIData
        val isGraph: Boolean

        // Throws a plain Exception when the list is empty or no item carries the original id.
        if (labsSdkLabResultsAndOriginalId.isNullOrEmpty() ||
            labsSdkLabResultsAndOriginalId.filter { it.requestId == originalId }.isNullOrEmpty()
        ) {
            throw Exception("Labs Sdk Compare List is null or empty or original test is missing from list")
        } else {
            isGraph = labsSdkLabResultsAndOriginalId?.get(0)?.isGraph ?: false
            originalTest = labsSdkLabResultsAndOriginalId.filter { it.requestId == originalId }[0]
            val originalIdFilteredList =
                labsSdkLabResultsAndOriginalId.filter { it.requestId != originalId }
            originalTest = addHeaderToItem(originalTest, originalDate)
            // If every item has the original id, the result holds only the original.
            return if (originalIdFilteredList.isEmpty()) {
                LabsSdkCompareData(items = listOf(originalTest), isGraph = isGraph)
            } else {
                secondTest = originalIdFilteredList[0]
                secondTest = addHeaderToItem(secondTest, secondaryDate)
                //if there is list than add all items in this list to the list after the compare items
                if (originalIdFilteredList.size > 1) {
                    // Example: input O, B, C and D with O original gives O and B with date
                    // headers, then C and D unchanged.
                    val list = originalIdFilteredList.subList(1, originalIdFilteredList.size)
                    LabsSdkCompareData(
                        items = listOf(
                            originalTest,
                            secondTest
                        ) + list, isGraph = isGraph
                    )
                } else {
                    LabsSdkCompareData(
                        items = listOf(originalTest, secondTest),
                        isGraph = isGraph
                    )
                }
            }
        }
    }

    /**
     * Copies every field of the item except two: shouldShowHeader is forced true and groupName
     * becomes the given header text.
     */
    private fun addHeaderToItem(
        item: LabsSdkLabResultUIData,
        header: String
    ): LabsSdkLabResultUIData {
        return LabsSdkLabResultUIData(
            resultType = item.resultType,
            messageType = item.messageType,
            hasFile = item.hasFile,
            shouldShowHeader = true,
            minLim = item.minLim,
            maxLim = item.maxLim,
            result = item.result,
            units = item.units,
            message = item.message,
            messageList = item.messageList,
            resultFile = item.resultFile,
            groupName = header,
            testDesc = item.testDesc,
            testDate = item.testDate,
            isSingle = item.isSingle,
            testId = item.testId,
            requestId = item.requestId,
            doctorName = item.doctorName,
            isGraph = item.isGraph,
            trackingState = item.trackingState,
            shouldShowFileWithSaveAndPrintService = item.shouldShowFileWithSaveAndPrintService,
            labDate = item.labDate
        )
    }
}
