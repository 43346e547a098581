package followup

import app.mapping.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.livedata.SingleLiveEvent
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
  val items = SingleLiveEvent<List<FollowUpItem>>()
  /**
   * Starts at -1 before any item has been chosen.
   */
  var selectedIndex = -1

}
