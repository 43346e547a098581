package app.viewmodel3

import app.di3.DatabasePrePopulator
import app.error.ErrorManager
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import app.mapping.ErrorMapper
import java.util.concurrent.TimeUnit
import app.livedata.SingleLiveEvent2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

class AppUpdateViewModel(val updateHelper: DatabasePrePopulator, userDataManager: UserDataManager, errorManager: ErrorManager, errorMapper: ErrorMapper) : BaseViewModel(errorManager, errorMapper) {

    private val _onCompletion = SingleLiveEvent2<Void>()
    val completionEvent = _onCompletion

    /**
     * All work starts in init, so building this view model starts the update and the timer.
     */
    init {
        // The stored user data is read back first, as the splash view model does.
        userDataManager.reloadUserDataManagerData()

        // Prepares the database alongside a 3 second timer, then signals completion
        // (clearing the old content first, since an update brings new content)
        val observable = Observables.zip(

                Observable.fromCallable { updateHelper.prePopulate(true) },

                Observable.timer(3000L, TimeUnit.MILLISECONDS)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Completion is signalled only from the first callback.
        val observer = LambdaObserver<Any>(Consumer { _onCompletion.call() }, Consumer { handleError(it) }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // Subscribing here starts the chain; the same observer is then passed to errorHandler.
        observable.subscribe(observer)
        errorHandler.add(observer)
    }

}
