package app.sheetitem

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of a bottom-sheet list: an icon and a text.
 */
open class BottomSheetItem(@DrawableRes val iconResId: Int, @StringRes val textResId: Int)
