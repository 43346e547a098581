package wf

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.sheetitem.BottomSheetItem

/**
 * Icon and text go to BottomSheetItem; clickListener may be null.
 */
data class CustomBottomSheetItem(@DrawableRes val iconRes: Int,
                                 @StringRes val stringRes: Int,
                                 val clickListener: View.OnClickListener?) : BottomSheetItem(iconRes, stringRes)
