/*
 * Holds one selected list item's tab, texts, id and header flag.
 */
package com.renletix.maccabipregnancy.ui.mylists.model

data class MyListsSelectedItemData(
    val tabName: String?,
    val text: String?,
    val subText: String?,
    val itemId: Int,
    val shouldShowHeader: Boolean
)
