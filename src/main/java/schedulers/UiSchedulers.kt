/*
 * Supplies RxAndroid's main-thread scheduler so Rx chains can deliver results on the UI thread.
 */
package schedulers

import io.reactivex.Scheduler

/** The main-thread scheduler (RxAndroid's). */
object UiSchedulers {
    @JvmStatic
    fun mainThread(): Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
}
