/*
 * Holds one metadata record as plain fields; only metaIndex and domainId are non-null, and
 * data-class equality compares every field, including both string lists.
 */
package com.renletix.maccabipregnancy.database

data class PregnancyAppCleanMetaData(
        var metaIndex: Int,
        var domainId: Int,
        var trimester: Int?,
        var trimesterIndex: Int?,
        var title: String?,
        var subtitle: String?,
        var icon: String?,
        var linkText: String?,
        var linkUrl: String?,
        val image: String?,
        val topic: String?,
        val string: String?,
        val colors: List<String>?,
        val nested: List<String>?
)
