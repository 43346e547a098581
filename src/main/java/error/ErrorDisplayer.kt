package error

import androidx.appcompat.app.AppCompatActivity
import app.dispatch.ErrorDialog
import app.dispatch.Navigator
import app.error.Cleanable
import app.ui.widget.ActionDialog
import app.ui.widget.DialogButton
import com.renletix.maccabipregnancy.R

/**
 * Shows the error dialog the activity's view model publishes; NO_DIALOG closes the one shown.
 * Confirming clears the error and then takes the dialog's action through the Navigator.
 */
class ErrorDisplayer(val navigator: Navigator) {

    fun display(errorDialog: ErrorDialog, activity: AppCompatActivity, cleanable: Cleanable) {
        navigator.dialog?.dismiss()
        navigator.dialog = null
        if (errorDialog == ErrorDialog.NO_DIALOG) {
            return
        }
        val button = DialogButton()
        button.textResId = R.string.pdf_button_error_text
        button.listener = DialogButton.ButtonListener {
            cleanable.cleanup()
            navigator.navigate(activity, errorDialog)
        }
        val builder = ActionDialog.Builder(activity)
        builder.iconResId = R.drawable.ic_error_big
        builder.titleText = activity.getString(R.string.technical_exception_dialog_title)
        builder.subtitleText = activity.getString(R.string.technical_exception_dialog_subtitle)
        builder.positiveButton = button
        builder.autoDismiss = true
        val dialog = builder.build()
        navigator.dialog = dialog
        dialog.show()
    }
}
