/*
 * Lists the kinds of follow-up item, each with a fixed numeric priority.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor.data

enum class FollowUpItemType(val priority: Int) {
    WOMAN(1),
    FETUS(2),
    URINE(3)
}
