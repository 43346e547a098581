package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped model of the follow-up list: a row click posts its position, formatted date and
 * doctor name.
 */
class FollowupSharedViewModel : ViewModel() {

    val statusEvents = MutableLiveData<Triple<Int, String?, String?>>()
}
