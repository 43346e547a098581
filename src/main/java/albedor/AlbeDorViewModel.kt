/*
 * Loads the follow-up lobby items once, when the view model is created, and exposes them through
 * followUpLiveData. The repository call runs on the io scheduler and delivers on the main thread.
 * On success the list is kept in followUpItems and posted. On error an empty list is posted, so
 * observers still receive a value. The observer is handed to errorHandler after subscribing.
 */
package albedor

import androidx.lifecycle.MutableLiveData

import app.selectable.BaseViewModel
import app.error.ErrorManager
import app.errormapping.ErrorMapper
import app.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers

import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorRepository
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem

class AlbeDorViewModel(
    albeDorRepository: AlbeDorRepository,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    /**
     * Stays null until the first successful load; a failed load leaves it unchanged.
     */
    var followUpItems: List<FollowUpItem>? = null
    val refreshEvent = SingleLiveEvent<Void>()
    val followUpLiveData = MutableLiveData<List<FollowUpItem>>()

    init {
        val followUpLobbyData =
            albeDorRepository.getFollowUpLobbyData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val albeDorDisposable = ConsumerSingleObserver<List<FollowUpItem>>({
            followUpItems = it

            followUpLiveData.postValue(it)
        }, {
            followUpLiveData.postValue(listOf())
        })
        followUpLobbyData.subscribe(albeDorDisposable)

        errorHandler.add(albeDorDisposable)
    }
}
