package app.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import app.model.InspectionDialogData

/**
 * DialogHelper's functions for callers that name the helper: each shows its dialog on [activity]
 * through the FragmentActivity functions in DialogHelper.kt.
 */
object DialogHelper {

    fun showCustomDialog(
        activity: FragmentActivity,
        @DrawableRes iconResId: Int,
        @StringRes titleResId: Int,
        subtitle: String,
        @StringRes buttonTextId: Int
    ) {
        activity.showCustomDialog(iconResId, titleResId, subtitle, buttonTextId)
    }

    fun showItemDialog(activity: FragmentActivity, itemData: InspectionDialogData) {
        activity.showItemDialog(itemData)
    }
}
