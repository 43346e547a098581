package com.renletix.obnetec.juniper

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import bb.ZenriVexManager
import e6.ConfigurationManager
import t9.Contraction
import t9.ContractionResult
import t9.DalroRoManager
import y6.SessionManager

/**
 * Reacts to the app going to the background (ON_STOP) or the foreground (ON_START):
 * pauses or resumes the session, fetus movement and contraction tracking, and
 * refreshes the configuration when the app comes back.
 */
class AppLifecycleObserver(
    val sessionManager: SessionManager,
    val configurationManager: ConfigurationManager,
    val zenriVexManager: ZenriVexManager,
    val dalroRoManager: DalroRoManager<Contraction, ContractionResult>
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        Log.d("SessionManager", "(Juniper) appInBackground() called..")
        // Only a session in state 3 is paused; fetus movement and contraction tracking pause
        // whatever the session state.
        if (sessionManager.stateHolder.get().state == 3) {
            sessionManager.pauseSession()
        }
        zenriVexManager.pause()
        dalroRoManager.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        Log.d("SessionManager", "(Juniper) appInForeground() called..")
        // The state is read again here rather than remembered from ON_STOP.
        if (sessionManager.stateHolder.get().state == 3) {
            // The session expires when the app stayed in the background longer than the timeout
            val millisInBackground = System.currentTimeMillis() - sessionManager.lastBackgroundTimeMillis
            // The comparison is strict: with a 300-second timeout, exactly 300000 ms in the
            // background still resumes, and 300001 ms expires.
            if (millisInBackground > sessionManager.timeoutSeconds * 1000) {
                sessionManager.expireSession()
            } else {
                sessionManager.resumeSession()
            }
        }
        // Runs on every return to the foreground, even when no session is active.
        configurationManager.refresh()
        zenriVexManager.resume()
        dalroRoManager.resume()
    }
}
