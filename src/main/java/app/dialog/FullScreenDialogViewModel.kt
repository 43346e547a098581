package app.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent

/**
 * Shared at activity scope by the full-screen dialogs: the dialog now shown, and the events the
 * activity reacts to.
 */
class FullScreenDialogViewModel : ViewModel() {
    val currentDialog = MutableLiveData<Any?>()
    val events = SingleLiveEvent<Void>()
}
