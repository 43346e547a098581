package app.viewmodel3

import app.di3.DatabasePrePopulator
import app.error.ErrorManager
import app.selectable.BaseViewModel
import bj.l_2
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import errors.ErrorMapper
import java.util.concurrent.TimeUnit
import livedata.SingleLiveEvent2
import oi.c_2
import oi.h_2
import xi.i_2

class AppUpdateViewModel(private val updateHelper: DatabasePrePopulator, userDataManager: UserDataManager, errorManager: ErrorManager, errorMapper: ErrorMapper) : BaseViewModel(errorManager, errorMapper) {

    private val _onCompletion = SingleLiveEvent2<Void>()
    val completionEvent = _onCompletion

    /**
     * All work starts in init, so building this view model starts the update and the timer.
     */
    init {
        loadUpdateInfo()

        // Prepares the database alongside a 3 second timer, then signals completion
        val observable = h_2.f(
                c_2.H,
                vi.a_2.a(lj.a_2.H),

                l_2 { updateHelper.prepopulateDbAsUnconfined() },

                h_2.m(3000L, TimeUnit.MILLISECONDS)
        )
                .l(mj.a_2.c)
                .i(qi.a_2.a())
        // Completion is signalled only from the first callback.
        val observer = i_2<Any>({ _onCompletion.call() }, vi.a_2.e)
        // Subscribing here starts the chain; the same observer is then passed to errorHandler.
        observable.e(observer)
        errorHandler.b(observer)
    }

}
