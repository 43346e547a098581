/*
 * Groups an app-bar model and a topic with mutable lists of content and metadata entries; data
 * class equality compares all four fields.
 */
package app.eligibility.model

import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData

data class EligibilityInnerScreen(
    val eligibilityAppBar: EligibilityAppBar,
    val topic: String,
    val eligibilityContentData: MutableList<PregnancyAppContentData>,
    val eligibilityMetaData: MutableList<PregnancyAppCleanMetaData>
)
