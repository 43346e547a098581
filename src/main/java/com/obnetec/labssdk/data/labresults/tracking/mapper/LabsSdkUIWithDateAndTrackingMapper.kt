package com.obnetec.labssdk.data.labresults.tracking.mapper

import com.obnetec.labssdk.data.irregularities.mapper.LabsSdkUIWithDateMapper
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData

/**
 * Maps tracked tests: dates as in [LabsSdkUIWithDateMapper], every item starts out selected.
 */
open class LabsSdkUIWithDateAndTrackingMapper : LabsSdkUIWithDateMapper() {
    override fun getDefaultTrackingState(): Int = LabsSdkLabResultUIData.SELECTED
}
