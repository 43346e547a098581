package pregnancyend

import app.error.ErrorManager
import app.livedata.SingleLiveEvent
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel

/**
 * Activity-scoped events of the profile screen's extra section (the expandable part with the
 * partner apps, the terms of use and the opening video), shared by the profile screen and the
 * section's fragment.
 */
class PregnancyEndViewModel(errorManager: ErrorManager, errorMapper: ErrorMapper) :
    BaseViewModel(errorManager, errorMapper) {

    /** Set on every back press of the profile screen. */
    var retryEvent = false

    /** Whether the extra section is closed: a tap sends it (true opens the section) and flips it. */
    var isChecked = true

    /** Opens (true) or closes (false) the extra section. */
    val closeEvent = SingleLiveEvent<Boolean>()

    /** Shows the terms of use. */
    val backEvent = SingleLiveEvent<Void>()

    /** Carries the package name of the partner app to open. */
    val confirmEvent = SingleLiveEvent<String>()

    /** Replays the opening video. */
    val shareEvent = SingleLiveEvent<Void>()
}
