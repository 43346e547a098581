/*
 * Immutable record of an optional date, title and subtitle for a follow-up.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor.data

import java.util.Date

data class FollowUpRemark(
    val date: Date?,
    val title: String?,
    val subtitle: String?
)
