/*
 * Marks each lab result UI item with a tracking state taken from a loaded set of tracked test IDs,
 * then wraps the list in a FolderUpdate. apply reads the items from uiData.first and passes
 * uiData.second through unchanged. The third FolderUpdate argument is true only when the tracking
 * data failed to load.
 */
package com.obnetec.labssdk.data.labresults.tracking.mapper

import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTestsData
import pj.FolderUpdate
import ti.ListMapper

open class LabsSdkTrackedTestUIMapper :
    ListMapper<LabsSdkTrackedTestsData, FolderUpdate<List<LabsSdkLabResultUIData>, Boolean, Boolean>> {

    /**
     * Builds a new item that copies every listed field from item and replaces only trackingState,
     * so the input items are not changed.
     */
    private fun addTrackingStateToItem(item: LabsSdkLabResultUIData, trackingState: Int): LabsSdkLabResultUIData =
        LabsSdkLabResultUIData(
            resultType = item.resultType,
            messageType = item.messageType,
            hasFile = item.hasFile,
            shouldShowHeader = item.shouldShowHeader,
            minLim = item.minLim,
            maxLim = item.maxLim,
            result = item.result,
            units = item.units,
            message = item.message,
            messageList = item.messageList,
            resultFile = item.resultFile,
            groupName = item.groupName,
            testDesc = item.testDesc,
            testDate = item.testDate,
            isSingle = item.isSingle,
            testId = item.testId,
            requestId = item.requestId,
            doctorName = item.doctorName,
            isGraph = item.isGraph,
            trackingState = trackingState,
            shouldShowFileWithSaveAndPrintService = item.shouldShowFileWithSaveAndPrintService,
            labDate = item.labDate
        )

    // Tracking states: 1 = tracked, 2 = not tracked, 3 = tracking data could not be loaded
    override fun apply(testData: LabsSdkTrackedTestsData): FolderUpdate<List<LabsSdkLabResultUIData>, Boolean, Boolean> {
        val listToReturn = mutableListOf<LabsSdkLabResultUIData>()
        val uiList = testData.uiData.first

        // A true isError or a null list both fall back to state 3 for every item, which keeps the
        // list's size and order.
        if (testData.trackedTestResult.isError || testData.trackedTestResult.result == null) {
            uiList.forEach { item ->
                listToReturn.add(addTrackingStateToItem(item, 3))
            }
            return FolderUpdate(
                listToReturn,
                testData.uiData.second,
                true
            )
        }

        // Tracked IDs are Int, so each becomes a String to match item.testId; for example, 42
        // matches an item whose testId is "42". Duplicate IDs collapse in the set.
        val trackedList: HashSet<String> =
            testData.trackedTestResult.result.map { trackedTest -> trackedTest.testId.toString() }
                .toHashSet()

        uiList.forEach { item ->
            if (trackedList.contains(item.testId)) {
                listToReturn.add(addTrackingStateToItem(item, 1))
            } else {
                listToReturn.add(addTrackingStateToItem(item, 2))
            }
        }
        return FolderUpdate(
            listToReturn,
            testData.uiData.second,
            false
        )
    }
}
