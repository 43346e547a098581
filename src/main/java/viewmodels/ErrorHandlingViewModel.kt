package viewmodels

import aa.ErrorMapper
import android.net.Uri
import app.error.ErrorManager
import app.fetus.ResultViewModel
import b8.SingleLiveEvent2

class ErrorHandlingViewModel(
  errorManager: ErrorManager,
  errorMapper: ErrorMapper
) : ResultViewModel(errorManager) {

  /**
   * The Void events carry no payload. Only imageUriEvent passes a value.
   */
  val refreshEvent = SingleLiveEvent2<Void>()
  val retryEvent = SingleLiveEvent2<Void>()
  val backEvent = SingleLiveEvent2<Void>()
  val closeEvent = SingleLiveEvent2<Void>()
  val confirmEvent = SingleLiveEvent2<Void>()
  val shareEvent = SingleLiveEvent2<Void>()
  val saveEvent = SingleLiveEvent2<Void>()
  val dismissEvent = SingleLiveEvent2<Void>()
  val imageUriEvent = SingleLiveEvent2<Uri>()

  /** The profile's name section finishes on this: the name screen takes its name (reloadEvent). */
  val doneEvent: SingleLiveEvent2<Void> get() = confirmEvent

  /** The name screen takes its name on this: the wizard's next button on the name step. */
  val reloadEvent: SingleLiveEvent2<Void> get() = confirmEvent

  /**
   * Errors are observed from construction, before any screen subscribes to these events.
   */
  init {
    subscribe()
  }
}
