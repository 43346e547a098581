package app.media

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Runs work for the folder's file helpers on the io scheduler: the returned source emits the
 * action's result once subscribed.
 */
class BackgroundRunner {
    fun <T : Any> runInBackground(action: () -> T): Observable<T> =
        Observable.fromCallable { action() }.subscribeOn(Schedulers.io())
}
