package updates

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * State of the pregnancy folder lobby's action sheet: its text and icon (0 keeps the current one)
 * and whether the sheet is expanded.
 */
data class FolderUpdate(
    @StringRes val textResId: Int,
    @DrawableRes val iconResId: Int,
    val expanded: Boolean
)
