package fetusviewmodel

import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent

/**
 * Shared at activity scope between the fetus movement dialogs and PelriRiaBaseActivity, which
 * resets the movement count and closes the dialog on each event.
 */
class ZenriVexDialogViewModel : ViewModel() {
    val events = SingleLiveEvent<Void>()

    /** Posted when the dialog is to close (the back key on the dialog); the same event as [events]. */
    val dismissTrigger: SingleLiveEvent<Void>
        get() = events
}
