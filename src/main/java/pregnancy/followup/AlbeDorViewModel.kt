/*
 * Loads follow-up remarks as soon as the view model is built: the repository's Single is
 * subscribed on the io scheduler and observed on the Android main thread. Results and errors go to
 * consumers built from adapters named for handleData and handleError. The observer is registered
 * with errorHandler from BaseViewModel. remarks and resetTrigger are LiveData fields for the view
 * to observe.
 */
package pregnancy.followup

import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.error.mapper.ErrorMapper
import app.callbacks.Function1Adapter
import app.callbacks2.CallbackDispatcher
import app.callbacks2.ResultCallback
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorRepository
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpRemark
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers

class AlbeDorViewModel(
    followUpRepository: AlbeDorRepository,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper,
) : BaseViewModel(errorManager, errorMapper) {

    val remarks = MutableLiveData<List<FollowUpRemark>>()

    /**
     * A Void LiveData carries no value, so it serves only as a signal to observers.
     */
    val resetTrigger = MutableLiveData<Void>()

    init {
        val observer = ConsumerSingleObserver<List<FollowUpRemark>>(
            Function1Adapter(0, CallbackDispatcher(1, this, AlbeDorViewModel::class.java, "handleData", "handleData(Ljava/util/List;)V", 0, 13)),
            Function1Adapter(0, ResultCallback(1, this, AlbeDorViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 11)))
        followUpRepository.getRemarks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        errorHandler.add(observer)
    }
}
