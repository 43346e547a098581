/*
 * Holds the title and the dismiss signal for a picture-resizing screen. The title is read once
 * from resources at construction, and dismissEvent carries no payload.
 */
package app.picture.viewmodel

import app.mapping.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.storage.ResourcesHolder
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.R

class PictureResizingViewModel(errorManager: ErrorManager,
                               errorMapper: ErrorMapper,
                               resourceProvider: ResourcesHolder) : BaseViewModel(errorManager, errorMapper) {

    val title = MutableLiveData<String>()

    val dismissEvent = SingleLiveEvent2<Void>()

    init {
        // The value is set in init, so observers see the title as soon as they subscribe.
        title.value = resourceProvider.resources.getString(R.string.picture_resizing)
    }
}
