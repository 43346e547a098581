package app.ui

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import app.model.InspectionDialogData
import app.ui.widget.ActionDialog
import app.ui.widget.DialogButton
import com.renletix.maccabipregnancy.R

/**
 * Utility function
 *
 *
 * Shows a custom dialog with the given icon, title, subtitle and a single button.
 *
 * @param iconResId the icon shown in the dialog
 * @param titleResId the title shown in the dialog
 * @param subtitle the subtitle shown in the dialog
 * @param buttonTextId the text of the dialog button
 */
fun FragmentActivity.showCustomDialog(
    @DrawableRes iconResId: Int,
    @StringRes titleResId: Int,
    subtitle: String,
    @StringRes buttonTextId: Int
) {
    // Ninety percent of the screen width, multiplied before dividing so integer rounding happens
    // once, e.g. 1080 px gives 972 px.
    val dialogWidth = resources.displayMetrics.widthPixels * 9 / 10
    val title = this.getString(titleResId)

    // The listener does nothing of its own when the button is clicked.
    val dismissListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ ->
    }

    val positiveButton = DialogButton().apply {
        textResId = buttonTextId
        listener = DialogButton.ButtonListener { dismissListener.onClick(it, DialogInterface.BUTTON_POSITIVE) }
    }

    ActionDialog(this, 0).apply {
        width = dialogWidth
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        layoutResId = R.layout.dialog_custom
        this.iconResId = iconResId
        this.titleText = title
        this.subtitleText = subtitle
        this.negativeButton = null
        this.positiveButton = positiveButton
        // Back press and outside taps are both set not to cancel, leaving the single button as the
        // only control offered.
        this.cancelOnBack = false
        this.cancelOnTouchOutside = false
        this.onDismiss = null

        show()
    }
}

fun FragmentActivity.showItemDialog(itemData: InspectionDialogData) {
    val iconResId = itemData.iconResId
    // A missing subtitle resource becomes an empty string, because showCustomDialog takes a
    // non-null subtitle.
    val subtitle: String = itemData.subtitleResId?.let { this.resources.getString(it) } ?: ""
    showCustomDialog(iconResId, itemData.titleResId, subtitle, itemData.buttonTextResId)
}
