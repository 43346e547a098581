package app.mylists3

import app.mylists2.MyListsRepository
import com.renletix.maccabipregnancy.ui.custom.ToolbarView

// The names the my-lists lobby's observers read, joined to where the values live.

/** Sets the toolbar's title, close style and bottom line. */
internal fun ToolbarView.setToolbarTitle(title: String, closeVersion: Boolean?, visibleBottomLine: Boolean?) =
    setHeader(title, closeVersion, visibleBottomLine)

/** The list's ticked items, again whenever they change. */
internal fun MyListsRepository.getSelectedItemsList(screenName: String) = observeItemsByScreenOnce(screenName)
