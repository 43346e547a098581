package com.renletix.maccabipregnancy.keptclasses.api.albedor.data

import java.util.Date

interface FollowUpItem {
    val date: Date?
    val name: String?
    val order: Int?
    val type: FollowUpItemType
    var isSingle: Boolean

    /**
     * Requires date, name and order; type and isSingle are not checked.
     */
    fun isDataValid(): Boolean {
        return date != null && name != null && order != null
    }
}

/**
 * The same flag as isSingle, under the name AlbeDorMapper sets.
 */
var FollowUpItem.single: Boolean
    get() = isSingle
    set(value) {
        isSingle = value
    }
