/*
 * Responds to the ON_STOP and ON_START events of whichever lifecycle it is added to. Both paths
 * read the shared session state in sessionManager, whose status and timestamps decide what
 * happens. Going to the background stops subscriptions for an active session and switches the two
 * timer managers with reload and start. Coming back expires or resumes that session, refetches
 * configuration and reverses the timer calls with clear and stop.
 */
package com.renletix.obnetec.f5

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.configuration.ConfigurationLoader
import app.contraction3.ContractionMode
import app.contraction3.ContractionState
import app.contraction3.ContractionTimerPresenter
import app.zenrivex.TimerContract
import f5.session.F5Session
import f5.session.SessionManager2

class AppLifecycleObserver(
    private val sessionManager: SessionManager2,
    private val configurationManager: ConfigurationLoader,
    private val zenriVexManager: TimerContract,
    private val dalroRoManager: ContractionTimerPresenter<ContractionState, ContractionMode>
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        Log.d("SessionManager", "(F5) appInBackground() called..")
        // Subscriptions are stopped only for an ACTIVE session; other statuses leave the session
        // manager untouched.
        if (sessionManager.f5SessionHolder.state.status == F5Session.F5SessionStatus.ACTIVE) {
            sessionManager.stopSubscriptions()
        }

        zenriVexManager.reload()

        // The contraction timer's ticks pause here and resume in onEnterForeground.
        dalroRoManager.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        Log.d("SessionManager", "(F5) appInForeground() called..")

        //Only for an active session
        if (sessionManager.f5SessionHolder.state.status == F5Session.F5SessionStatus.ACTIVE) {
            // Expire the session if the allowed time passed while in background
            if (System.currentTimeMillis() - sessionManager.lastActivityMillis > sessionManager.lastKeepAliveMillis * 1000) {
                // Expiry replaces restarting subscriptions, so an expired session does not resume
                // them here.
                sessionManager.onTimerExpired()
            } else {
                sessionManager.startSubscriptions()
            }
        }

        //Reload configuration
        configurationManager.fetchConfiguration()

        zenriVexManager.clear()

        dalroRoManager.stop()
    }
}
