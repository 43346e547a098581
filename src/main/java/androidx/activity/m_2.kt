package androidx.activity

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.y_2
import androidx.fragment.app.v0_2
import b2.n0_2
import lambdagroups.AFj1sSDKHost as AFj1sSDK
import lambdagroups.AFj1tSDKHost as AFj1tSDK
import lambdagroups.AFj1wSDKHost as AFj1wSDK
import lambdagroups.ComponentActivityHost as ComponentActivity
import com.renletix.maccabipregnancy.ui.main.view.custom.PregnancyAppMainScreenBottomSheet
import installation.InstallationListener
import installation.InstallationReporter
import app.mylists4.MyListsAdapter
import pritaZa.PritaZaManager
import tasks.BackgroundTask
import kotlin.math.roundToInt

class m_2(@JvmField val I: Any, @JvmField val H: Int, @JvmField val J: Any) : Runnable {
    /**
     * Runs one of several posted actions on [I] and [J], selected by [H].
     */
    override fun run() {
        // Each branch matches the next value of i, so the branches stand for H = 0, 1, 2, ...
        var i = 0
        when (H) {
            i++ -> {
                val activity = I as ComponentActivity
                val dispatcher = J as OnBackPressedDispatcher

                val bus = ComponentActivity.a0_3
                val mStateManager = h_2(dispatcher, activity)
                activity.H.a(mStateManager)
            }
            i++ -> {
                val runnable = J as Runnable
                val executor = I as y_2.a_2

                try {
                    runnable.run()
                } finally {
                    // The finally block makes a() run on both normal and exceptional exit from the
                    // runnable; the exception itself still propagates afterwards.
                    executor.a()
                }
            }
            i++ -> {
                val controller = I as v0_2
                val operation = J as v0_2.a_2

                with(controller) {
                    // The operation is removed from both b and c, whichever of them holds it.
                    b.remove(operation)
                    c.remove(operation)
                }
            }
            i++ -> {
                val runnable = I as Runnable
                val executor = J as androidx.room.v_2

                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }
            i++ -> {
                val workerWrapper = I as n0_2
                val future = J as o5.a_2<*>
                // This uses the same type test that l_2 treats as a cancelled result future; only
                // in that state is future cancelled, with interruption allowed.
                if (workerWrapper.X.H is l2.a_2.b_2) {
                    future.cancel(true)
                }
            }
            i++ -> (I as c0.g_2.e_2).c(J as Typeface)
            i++ -> {
                val aFj1sSDK = I as AFj1sSDK
                val runnable = J as Runnable
                AFj1sSDK.e(aFj1sSDK, runnable)
            }
            i++ -> {
                val aFj1tSDK = I as AFj1tSDK
                val context = J as Context
                AFj1tSDK.a(aFj1tSDK, context)
            }

            i++ -> {
                val aFj1wSDK = I as AFj1wSDK
                val context = J as Context
                AFj1wSDK.a(aFj1wSDK, context)
            }

            i++ -> {
                val list = I as List<*>
                val tracker = J as h2.g_2
                // Every element must be an f2.a_2, and each one receives the same tracker.e value;
                // an empty list does nothing.
                for (listener in list) {
                    (listener as f2.a_2).a(
                        tracker.e
                    )
                }
            }
            i++ -> {
                val foregroundRunnable = I as k2.u_2
                val future = J as l2.c_2<Any?>
                // In the cancelled state the future is cancelled with interruption; otherwise it
                // is set from the worker's getForegroundInfoAsync result.
                if (foregroundRunnable.H.H is l2.a_2.b_2) {
                    future.cancel(true)
                } else {
                    future.l(foregroundRunnable.K.getForegroundInfoAsync())
                }
            }
            i++ -> {
                val pritaZaManager = I as PritaZaManager
                val error = J as Throwable
                // With no listener attached, the error is dropped without being reported anywhere.
                pritaZaManager.listener?.onFailure(error)
            }
            i++ -> {
                val aPrevious = I as MyListsAdapter
                val containerPrev = J as View
                val displayMetrics = DisplayMetrics()
                (aPrevious.context as Activity).windowManager.getDefaultDisplay()
                    .getMetrics(displayMetrics)
                // Example: a display 1080 px wide gives 1080 × 0.7 = 756 px; a fractional result
                // such as 756.6 is rounded to the nearest integer, 757.
                val columnWidth =
                    (displayMetrics.widthPixels * 0.7f).roundToInt()
                val params = containerPrev.layoutParams
                params.width = columnWidth
                containerPrev.requestLayout()
            }
            i++ -> {
                val keyRegistry = I as s5.l_2
                val keyRequest = J as q6.b_2<*>
                synchronized(keyRegistry) {
                    // While b is null, the request itself is queued in a. Once b exists, get() is
                    // called on the request and its result is added to b directly. The lock keeps
                    // the null check and the add together.
                    if (keyRegistry.b == null) {
                        (keyRegistry.a).add(keyRequest)
                    } else {
                        (keyRegistry.b).add(
                            keyRequest.get()
                        )
                    }
                }
            }
            i++ -> {
                (I as PregnancyAppMainScreenBottomSheet).touchEnabled =
                    J as Boolean
            }
            i++ -> {
                val reporter = I as InstallationReporter
                val errorMessage = J as String
                // The reporter is called with false and the given error message.
                reporter.c(false, errorMessage)
            }

            else -> (I as InstallationListener).a(J as BackgroundTask)
        }
    }
}
