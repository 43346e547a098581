package app.viewmodels2

import app.error.ErrorManager
import app.livedata.SingleLiveEvent
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel

/**
 * Activity-scoped channel from the profile picture screen to the profile screen: pathResult
 * carries the picked picture (its path first).
 */
class ImagePickerViewModel(errorManager: ErrorManager, errorMapper: ErrorMapper) :
    BaseViewModel(errorManager, errorMapper) {

    val pathResult = SingleLiveEvent<Pair<*, *>>()
}
