package app.ui

import android.content.DialogInterface
import app.ui.widget.ActionDialog

/*
 * The dialog settings DialogHelper writes on ActionDialog, onto the framework Dialog's setters.
 * Write-only: the framework keeps these to itself.
 */

/** Whether a back press cancels the dialog. */
internal var ActionDialog.cancelOnBack: Boolean
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setCancelable(value)
    }

/** Whether a touch outside the dialog cancels it. */
internal var ActionDialog.cancelOnTouchOutside: Boolean
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setCanceledOnTouchOutside(value)
    }

internal var ActionDialog.onDismiss: DialogInterface.OnDismissListener?
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setOnDismissListener(value)
    }
