/*
 * List item for display, carrying its screen, tab, position, texts and selection.
 */
package com.renletix.maccabipregnancy.ui.mylists.model

data class MyListsItemData(
    val screenName: String?,
    val tabName: String?,
    val tabIndex: Int?,
    val contentIndex: Int?,
    val text: String?,
    val subText: String?,
    val isSelected: Boolean
) {
    /**
     * Sums field hashes, with null counting as 0 and isSelected left out so toggling keeps the id;
     * being declared in the body, it is excluded from equals.
     */
    var itemId: Int = screenName.hashCode() + tabName.hashCode() + tabIndex.hashCode() +
            contentIndex.hashCode() + text.hashCode() + subText.hashCode()
}
