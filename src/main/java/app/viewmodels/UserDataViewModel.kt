/*
 * Holds a user data manager and three separate SingleLiveEvent2 streams of Void that screens can
 * post to and observe.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager

class UserDataViewModel(val userDataManager: UserDataManager) : ViewModel() {
    val eventOne = SingleLiveEvent2<Void>()
    val eventTwo = SingleLiveEvent2<Void>()
    val eventThree = SingleLiveEvent2<Void>()
}
