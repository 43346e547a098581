package pregnancy.ui.details

import app.livedata.SingleLiveEvent2
import app.pregnancy.fetus.ZenriVexViewModel

/**
 * The add-file sheet's camera click (DispatchingClickListener 16) posts the event the sheet
 * observes to ask for the camera permission; once granted, the camera opens.
 */
val ZenriVexViewModel.addPhotoClickedEvent: SingleLiveEvent2<Void?>
    get() = cancelEvent
