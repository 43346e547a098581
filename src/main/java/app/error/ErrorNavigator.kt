package app.error

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.dispatch.ErrorDialogType
import error.ErrorDisplayer

/**
 * Shows a fragment's error dialog through its activity's ErrorDisplayer.
 */
class ErrorNavigator(val displayer: ErrorDisplayer) {

    fun showDialog(result: ErrorDialogType, fragment: Fragment, cleanable: Cleanable) {
        displayer.display(result, fragment.requireActivity() as AppCompatActivity, cleanable)
    }
}
