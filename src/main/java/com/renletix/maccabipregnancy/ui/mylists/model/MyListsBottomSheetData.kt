/*
 * Holds action string and icon ids, a display flag and a selected-item count.
 */
package com.renletix.maccabipregnancy.ui.mylists.model

data class MyListsBottomSheetData(
    val actionStringId: Int,
    val actionIconId: Int,
    val shouldDisplay: Boolean,
    val itemsSelectedCounter: Int
)
