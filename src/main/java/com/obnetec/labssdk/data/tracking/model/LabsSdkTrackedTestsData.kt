/*
 * Bundles the UI results and their Boolean flag with the tracked-tests outcome that the mapper
 * combines.
 */
package com.obnetec.labssdk.data.tracking.model

import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData

data class LabsSdkTrackedTestsData(
    val uiData: Pair<List<LabsSdkLabResultUIData>, Boolean>,
    val trackedTestResult: LabsSdkTrackedTestResult
)
