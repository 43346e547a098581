package wf

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import model.dimensions.Dimensions

/**
 * Icon and text go to Dimensions; clickListener may be null.
 */
data class CustomBottomSheetItem(@DrawableRes val iconRes: Int,
                                 @StringRes val stringRes: Int,
                                 val clickListener: View.OnClickListener?) : Dimensions(iconRes, stringRes)
