/*
 * Looks up hidden ActivityThread and Activity members by reflection, and watches one activity so
 * that a stop call can be queued for it. This happens when that activity is destroyed and then
 * paused without having started. LifecycleCallbacks holds the shared flags. PostRecreate must run
 * before a pause can match, because it sets recreatingToken. FinishRecreate later unregisters the
 * callbacks.
 */
package app.tasks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * The hidden ActivityThread hooks DispatchRunnable.recreateLegacy uses to recreate an activity
 * below API 28 (the same hooks androidx.core's ActivityRecreator looks up). Each is null when the
 * platform does not have it.
 */
object ActivityRecreator {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Null when the class cannot be loaded; method() then returns null for every hook.
     */
    private val activityThreadClass: Class<*>? =
        try { Class.forName("android.app.ActivityThread") } catch (t: Throwable) { null }

    @JvmField
    val mainThreadField: Field = field("mMainThread")

    @JvmField
    val tokenField: Field = field("mToken")

    /**
     * The three-argument form with a reason string is tried first; legacyStopHookMethod is used
     * only when this one is null.
     */
    @JvmField
    val stopHookMethod: Method? = method("performStopActivity",
        android.os.IBinder::class.java, Boolean::class.javaPrimitiveType, String::class.java)

    @JvmField
    val legacyStopHookMethod: Method? = method("performStopActivity",
        android.os.IBinder::class.java, Boolean::class.javaPrimitiveType)

    @JvmField
    val relaunchMethod: Method? = method("requestRelaunchActivity",
        android.os.IBinder::class.java, List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        android.content.res.Configuration::class.java, android.content.res.Configuration::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)

    /**
     * Makes the private field readable so tokenField and mainThreadField can read it from any
     * activity.
     */
    private fun field(name: String): Field =
        Activity::class.java.getDeclaredField(name).apply { isAccessible = true }

    /**
     * Any failure, such as a missing method or an access error, yields null instead of throwing.
     */
    private fun method(name: String, vararg types: Class<*>?): Method? = try {
        activityThreadClass?.getDeclaredMethod(name, *types)?.apply { isAccessible = true }
    } catch (t: Throwable) {
        null
    }

    /** Watches the activity being recreated: records when it was started and when it is destroyed. */
    class LifecycleCallbacks(activity: Activity) : Application.ActivityLifecycleCallbacks {
        /**
         * Set to null on destroy or once a stop is queued, so later callbacks no longer match this
         * activity.
         */
        var currentActivity: Any? = activity
        var recreatingToken: Any? = null
        /**
         * Taken at construction; queueOnStopIfNecessary also requires the paused activity's
         * hashCode to equal it.
         */
        val currentlyRecreatingToken: Int = activity.hashCode()
        var started = false
        var destroyed = false
        var stopQueued = false

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {
            if (currentActivity === activity) started = true
        }

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {
            // Queues at most once. With destroyed=true, started=false and stopQueued=false, a
            // matching pause posts the stop and sets stopQueued.
            if (destroyed && !stopQueued && !started &&
                queueOnStopIfNecessary(activity)) {
                stopQueued = true
                currentActivity = null
            }
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity === activity) {
                currentActivity = null
                destroyed = true
            }
        }

        /**
         * True only when token and thread are non-null, token is identical to recreatingToken and
         * the hash matches; any exception gives false.
         */
        private fun queueOnStopIfNecessary(activity: Activity): Boolean = try {
            val token = tokenField.get(activity)
            val thread = mainThreadField.get(activity)
            if (token == null || thread == null || token !== recreatingToken ||
                activity.hashCode() != currentlyRecreatingToken) {
                false
            } else {
                // Front of queue, so the stop runs before main-thread messages already waiting.
                mainHandler.postAtFrontOfQueue {
                    try {
                        if (stopHookMethod != null) {
                            stopHookMethod.invoke(thread, token, false, "AppCompat recreation")
                        } else {
                            legacyStopHookMethod?.invoke(thread, token, false)
                        }
                    } catch (t: Throwable) {
                        // The stop hook is best effort.
                    }
                }
                true
            }
        } catch (t: Throwable) {
            false
        }
    }
}

/** Posted right after recreation starts: hands the activity token to the callbacks. */
class PostRecreate(
    private val callbacks: ActivityRecreator.LifecycleCallbacks,
    private val token: Any
) : Runnable {
    override fun run() {
        // Until this runs recreatingToken is null, so every check in queueOnStopIfNecessary fails.
        callbacks.recreatingToken = token
    }
}

/** Posted when recreation is done: unregisters the callbacks. */
class FinishRecreate(
    private val application: Application,
    private val callbacks: ActivityRecreator.LifecycleCallbacks
) : Runnable {
    override fun run() {
        // After this, the framework sends no more lifecycle events to these callbacks.
        application.unregisterActivityLifecycleCallbacks(callbacks)
    }
}
