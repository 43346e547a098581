package pregnancy.ui.details

import app.livedata.SingleLiveEvent2
import app.pregnancy.fetus.ZenriVexViewModel

/**
 * The add-file sheet's camera click (DispatchingClickListener 16) posts the event the sheet
 * observes to launch the camera.
 */
val ZenriVexViewModel.addPhotoClickedEvent: SingleLiveEvent2<Void?>
    get() = resetEvent
