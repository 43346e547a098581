package followup

import mapping.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorRepository
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem

class FollowUpViewModel(
  val repository: AlbeDorRepository,
  errorManager: ErrorManager,
  errorMapper: ErrorMapper
) : BaseViewModel(errorManager,errorMapper) {

  /**
   * Posts the list once to observers, which then read it by position.
   */
  val items = SingleLiveEvent2<List<FollowUpItem>>()
  /**
   * Starts at -1 before any item has been chosen.
   */
  var selectedIndex = -1

  /**
   * Receives the details of every follow-up and posts those of the selected one.
   */
  fun handleData(data: List<List<FollowUpItem>>) {
    items.value = data[selectedIndex]
  }

  /**
   * The subscriptions this view model holds; disposed when it is cleared.
   */
  val disposables get() = errorHandler

}
