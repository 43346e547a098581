/*
 * Ties the session lifecycle to timers. When the holder's stream emits an ACTIVE session, it
 * starts an inactivity timer, a keep-alive interval and a subscription to user interactions; any
 * other status disposes all three. timeOut() publishes a TIMEOUT event and then clears stored
 * session data through the logout mediator. The isActive flag makes starting and stopping
 * idempotent, so repeated emissions of the same status neither start nor stop anything twice.
 */
package f5.session

import android.util.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * This class is responsible to auto dispose the session and send a timeout event if the user is inactive for too long
 *
 * User interactions are stored using [UserInteractionDispatcher]
 * The timeout events are published on [Api]
 */
@Singleton
class SessionManager2 @Inject constructor(
    private val f5SessionTimeoutDispatcher: Api,
    private val userInteractionDispatcher: UserInteractionDispatcher,
    private val keepAlive: KeepAlive,
    val f5SessionHolder: SessionManager,
    private val logoutMediator: Provider<LogoutMediator>
) {

    private var timeoutSubscription: Disposable? = null
    private var userInteractionSubscription: Disposable? = null
    /**
     * Set true before any subscription is created and false only after all are disposed; it guards
     * both startSubscriptions and stopSubscriptions.
     */
    private var isActive: Boolean = false
    var lastActivityMillis: Long = 0L
    var lastKeepAliveMillis: Long = 0L

    init {
        // Every emission is routed by status: ACTIVE starts the subscriptions and every other
        // status stops them.
        f5SessionHolder.sessionSubject.subscribe {
            Log.d(TAG, "(F5) New session has been set!")
            Log.d(TAG, "(F5) $it")

        /**
         * Start subscriptions if the session has just started
         */
        if (it.status == F5Session.F5SessionStatus.ACTIVE) {
            startSubscriptions()
        } else {
            stopSubscriptions()
        }
    }
}

fun stopSubscriptions() {
    if (isActive) {
        Log.v(TAG, "(F5) Clearing subscriptions..")
        timeoutSubscription.let {
            if (it != null && !it.isDisposed) {
                it.dispose()
            }
        }

        // The keep-alive is disposed only while it is flagged active, and the flag is cleared only
        // if the subscription was still live at that point.
        if (keepAlive.isKeepAliveActive) {
            keepAlive.keepAliveSubscription.let {
                if (it != null && !it.isDisposed) {
                    it.dispose()
                    keepAlive.isKeepAliveActive = false
                }
            }
        }

        userInteractionSubscription.let {
            if (it != null && !it.isDisposed) {
                it.dispose()
            }
        }

        // Cleared last, so that a later ACTIVE emission can start everything again.
        isActive = false
    }
}

private fun timeOut() {
    /** Publish the timeout event */
    f5SessionTimeoutDispatcher.timeoutEvents.onNext(Api.TimeoutType.TIMEOUT)

    /**
     * Delete session related info
     */
    logoutMediator.get().sessionCleaner.clear()
}

/**
 * With the default false, the earlier handle is overwritten without disposal; startSubscriptions
 * relies on stopSubscriptions having already disposed any previous timer.
 */
fun restartTimer(cancelExisting: Boolean = false) {
    if (cancelExisting) {
        timeoutSubscription.let {
            if (it != null && !it.isDisposed) {
                it.dispose()
            }
        }
    }

    // Emits once, 270 seconds after subscription, on the computation scheduler and delivers the
    // tick on the main thread. Calling restartTimer(true) disposes this handle and begins a fresh
    // 270-second countdown.
    timeoutSubscription = Observable.timer(270L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            //Update the last user interaction
            .doOnSubscribe {
                // Records when the countdown last restarted, and the 270 s it allows.
                LocalTimerStartLambda(this).invoke(it)
            }
            .doAfterNext { UserInteractionLambda(this, 0).invoke(it) }
            .doOnDispose {
                //User active, do nothing
            }
            .subscribe()
}

fun onTimerExpired() {
    Log.w(TAG, "(F5) Local timer expired")
    timeOut()
}

fun startSubscriptions() {
    if (!isActive) {
        Log.v(TAG, "(F5) Starting subscriptions..")
        isActive = true

        restartTimer()

        // The first tick comes 60 seconds after subscription and later ticks every 60 seconds. The
        // ticks run on the computation scheduler passed to interval, since subscribeOn(io) only
        // decides where the subscription itself happens.
        keepAlive.keepAliveSubscription = Observable.interval(60L, 60L, TimeUnit.SECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    KeepAliveStartLambda(keepAlive).invoke(it)
                }
                .doOnDispose {
                    //Nothing to release
                }
                .subscribe {
                    Log.i(TAG, "(F5) KeepAlive triggered")
                    KeepAliveRequestLambda(keepAlive, 1).invoke(it)
                }

        /**
         * Store user interaction into the dispatcher
         */
        userInteractionSubscription = userInteractionDispatcher.interactions
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .doOnSubscribe {
                    // Interactions are observed on the main thread, so the work done after each
                    // interaction runs there too.
                    DispatcherSubscribeLambda.INSTANCE.invoke(it)
                }
                .doAfterNext {
                    /**
                     * User interactions handled, restarting the timer
                     */
                    UserInteractionLambda(this, 1).invoke(it)
                }
                .doOnDispose(UserInteractionDisposable())
                .subscribe()
    }
}

    companion object {
        private const val TAG = "SessionManager"
    }
}
