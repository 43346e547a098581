/*
 * Holds one content entry for a week; children holds further entries of the same type, so one
 * entry can carry a tree of entries.
 */
package com.renletix.maccabipregnancy.database

data class PregnancyAppContentData(
        var domainId: Int,
        var itemId: Int,
        var weekNumber: Int,
        var index: Int,
        var text: String?,
        var type: String?,
        var pathUrl: String?,
        var source: String?,
        var articleDate: String?,
        var bulletId: Int?,
        val topText: String?,
        val bottomText: String?,
        val icon: String?,
        val children: List<PregnancyAppContentData>?
)
