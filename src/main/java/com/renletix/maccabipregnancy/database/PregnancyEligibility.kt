/*
 * Plain holder pairing one metadata row with a workshop list.
 */
package com.renletix.maccabipregnancy.database

data class PregnancyEligibility(
    var metaData: PregnancyAppMetaData,
    var workshopList: List<PregnancyAppCleanMetaData>
)
