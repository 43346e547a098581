package app.ui.callback

import app.storage.TempFileStore
import b8.SingleLiveEvent
import bj.p_2
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository.PregnancyAppJallaLinRepository
import xi.i_2

class JallaLinInteractor(
    val jallaLinRepository: PregnancyAppJallaLinRepository,
    val filesUtil: TempFileStore) {

    companion object {
        /**
         * Both callbacks set loadingLiveData to false, so the loading flag is cleared whether the
         * source succeeds or fails.
         */
        fun <T> subscribeUrineTests (source: p_2<T>
                                 , fileName: String
                                 , resultLiveData: SingleLiveEvent<Pair<String, T>>
                                 , exceptionLiveData: SingleLiveEvent<Throwable>
                                 , loadingLiveData: SingleLiveEvent<Boolean>): i_2<T> {
            val observer = i_2<T>(
                {
                    loadingLiveData.value = false
                    // The result is paired with fileName so the receiver can tell which file the
                    // value belongs to.
                    resultLiveData.value = Pair(fileName, it)
                }, { e ->
                    exceptionLiveData.value = e
                    loadingLiveData.value = false
                })
            source
                .l(mj.a_2.c)
                .i(mj.a_2.b)
                .e(observer)
            // The observer is returned so the caller can hold on to this subscription.
            return observer
        }
    }
}
