package com.renletix.maccabipregnancy.keptclasses.api.albedor

import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpRemark

/**
 * Every field is nullable; AlbeDorDataProvider replaces each null with an empty list or
 * AVAILABLE_SOON lobby data.
 */
data class AlbeDorData(
    var pregnancyLobbyFollowUpData: PregnancyLobbyFollowUpData?,
    var innerLobbyData: List<FollowUpItem>?,
    var detailsScreenData: List<List<FollowUpItem>>?,
    var remarks: List<FollowUpRemark>?
)
