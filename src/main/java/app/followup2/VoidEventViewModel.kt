package app.followup2

import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel

/**
 * Activity-scoped state shared by the medical record screens: voidEvent carries the toolbar state
 * (first: show the bottom-menu arrow button, second: a close icon instead of the back arrow), and
 * expandedItem the item opened in the clicks list (null when none is).
 */
class VoidEventViewModel(errorManager: ErrorManager, errorMapper: ErrorMapper) :
    BaseViewModel(errorManager, errorMapper) {

    val voidEvent = MutableLiveData<Pair<Boolean, Boolean>>()

    val expandedItem = MutableLiveData<Int>()
}
