/*
 * Runs the given Observable on the IO scheduler and hands its outcome to three single-event
 * LiveData holders on the main thread. The repository and file store fields are held for callers;
 * the companion helper does not use them.
 */
package app.ui.callback

import app.storage.TempFileStore
import b8.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository.PregnancyAppJallaLinRepository
import xi.i_2

class JallaLinInteractor(
    val jallaLinRepository: PregnancyAppJallaLinRepository,
    val filesUtil: TempFileStore) {

    companion object {
        /**
         * Each emitted item clears the loading flag and posts the item paired with fileName. An
         * error posts the throwable and then clears loading. Completion has no handler, and
         * loading is never set to true here. The returned Disposable is the caller's only handle
         * for cancelling the subscription.
         */
        fun <T : Any> subscribeUrineTests (source: Observable<T>
                                 , fileName: String
                                 , resultLiveData: SingleLiveEvent<Pair<T, String>>
                                 , exceptionLiveData: SingleLiveEvent<Throwable>
                                 , loadingLiveData: SingleLiveEvent<Boolean>): Disposable {
            val observer = source
                .subscribeOn(Schedulers.io())
                // Delivered on the main thread: both callbacks set LiveData values.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {
                    // Loading is cleared before the result is posted, so observers of the result
                    // already see loading as false.
                    loadingLiveData.value = false
                    resultLiveData.value = Pair(it, fileName)
                }, { e ->
                    exceptionLiveData.value = e
                    loadingLiveData.value = false
                })
            return observer
        }
    }
}
