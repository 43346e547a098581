package androidx.activity

import android.util.Log
import android.view.View
import lambdagroups.ToolbarHost as Toolbar
import androidx.appcompat.widget.h1_2
import androidx.core.content.ContextCompat
import lambdagroups.FragmentStateHost as Fragment
import lambdagroups.ConstraintTrackingWorkerHost as ConstraintTrackingWorker
import b2.i0_2
import lambdagroups.AFLoggerHost as AFLogger
import com.appsflyer.internal.AFh1wSDK
import lambdagroups.SideSheetBehaviorHost as SideSheetBehavior
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityAppBarLayout
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityInnerScreenFragment
import com.renletix.maccabipregnancy.ui.pelriria.fab.PAPelriRiaFAB
import app.databinding.ItemMyListsBinding
import app.mylists3.EligibilityFragment
import lambdagroups.FailableActions as Failable
import lambdagroups.ComponentActivityHost as ComponentActivity
import org.apache.commons.lang3.function.FailableRunnable
import app.tasks.DispatchRunnable
import ui.jallalin.observers.JallaLinDialogFragment

/**
 * Runs one of several posted actions on [I], selected by [H].
 */
class l_2(@JvmField val I: Any, @JvmField val H: Int) : Runnable {
    override fun run() {
        when (H) {
            0 -> {
                val activity = I as ComponentActivity
                try {
                    ComponentActivity.G(activity)
                } catch (e: IllegalStateException) {
                    // Only this exact message is swallowed, so the action is silently dropped in
                    // that case; any other IllegalStateException propagates to the caller of run.
                    if (e.message != "Can not perform this action after onSaveInstanceState") {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    // Likewise only the NullPointerException carrying this exact text is ignored;
                    // the message must match character for character, so any other null
                    // dereference still propagates.
                    if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        throw e
                    }
                }
            }
            1 -> (I as Toolbar).q()
            2 -> (I as h1_2).c(false)
            3 -> {
                val fragment = I as Fragment
                val x0 = fragment.x0
                val bundle = fragment.K
                // Hands the stored bundle K to x0.M.b; K is set to null afterwards, so a later run
                // of this branch passes null instead of the same bundle again.
                x0.M.b(bundle)
                fragment.K = null
            }
            4 -> EligibilityAppBarLayout.playAudienceEntrance(I as EligibilityAppBarLayout)
            5 -> {
                val fragment = I as EligibilityInnerScreenFragment
                // When the fragment is not added, the branch does nothing; when it is added,
                // binding!! still throws if the binding is null.
                if (fragment.isAdded ) {
                    val binding = fragment.binding!!
                    binding.toolbar.getFocusToToolBar()
                }
            }
            6 -> AFLogger.c(I as Function1<*, *>)
            7 -> AFLogger.b(I as Array<AFh1wSDK>)

            8 -> {
                val settle = I as SideSheetBehavior.d_2
                // b is cleared first, before either of the paths below runs.
                settle.b = false
                val behavior = settle.`this$0`
                val viewDragHelper = behavior.P
                // When P exists and f() returns true, settle.a is called again with its own a
                // value; otherwise x is called on the behavior only if O equals 2, and for any
                // other O value nothing more happens.
                if (viewDragHelper != null && viewDragHelper.f()) {
                    settle.a(settle.a)
                } else {
                    if (behavior.O == 2) behavior.x(settle.a)
                }
            }
            9 -> (I as com.google.android.material.textfield.c_2).t(true)
            10 -> (I as com.google.android.material.timepicker.d_2).k()
            11 -> androidx.work.impl.background.systemalarm.c_2.b(I as androidx.work.impl.background.systemalarm.c_2)
            12 ->{
                val fragment = I as EligibilityFragment

                // requestLayout is called before fullScroll, so the scroll is issued after a new
                // layout pass has been requested; FOCUS_DOWN scrolls toward the bottom of the
                // content. Each binding!! read throws if the binding was cleared.
                val binding = fragment.binding!!
                binding.scrollView.requestLayout()

                val binding1 = fragment.binding!!
                binding1.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            13 -> Failable.e(I as FailableRunnable<*>)
            14 ->{
                val fab = I as PAPelriRiaFAB
                // The animator is cancelled and its update listeners are removed before the
                // background is replaced, so no update callback from it runs afterwards; both
                // calls are skipped when animator is null.
                fab.animator?.cancel()
                fab.animator?.removeAllUpdateListeners()

                val binding = fab.binding
                val drawable = ContextCompat.getDrawable(fab.context, R.drawable.fetus_movemnts_fab_circle_bg)
                binding.list.background = drawable
            }

            15 -> {
                val worker = I as ConstraintTrackingWorker
                // Nothing to do once the result future has been cancelled.
                if (worker.K.H is l2.a_2.b_2) {
                    return
                }

                // A missing key, a non-String value and an empty string all take the branch below,
                // because the as? cast yields null for any value that is not a String.
                val className = worker.inputData.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") as? String
                val logger = androidx.work.n_2.d()
                if (className == null || className.isEmpty()) {
                    logger.b(n2.a_2.a, "No worker to delegate to.")
                    val future = worker.K
                    // K is completed with the a_3 result, the same one used when the delegate
                    // cannot be created and when no work spec is found.
                    future.j(androidx.work.m_2.a_2.a_3())
                    return
                }

                // The delegate is built from the worker's own context, class name and H, and
                // stored in L so that the later startWork call uses it.
                worker.L =
                    worker.workerFactory.a(worker.applicationContext, className, worker.H)
                if (worker.L == null) {
                    logger.a(n2.a_2.a, "No worker to delegate to.")
                    val future = worker.K
                    future.j(androidx.work.m_2.a_2.a_3())
                    return
                }

                val workManagerImpl = i0_2.c(worker.applicationContext)
                val workSpecDao = workManagerImpl.c.f()
                val workSpec = workSpecDao.o(worker.id.toString())
                if (workSpec == null) {
                    val future = worker.K
                    future.j(androidx.work.m_2.a_2.a_3())
                    return
                }

                val trackers = workManagerImpl.j
                val constraintsTracker = f2.e_2(trackers)
                val dispatcher = workManagerImpl.d.d()
                val job = f2.h_2.a(
                    constraintsTracker,
                    workSpec,
                    dispatcher,
                    worker
                )
                // The constraint job is handed to K with the executor from k2.r_2() before
                // constraints are checked, so it is registered on every path below.
                worker.K
                    .a(
                        DispatchRunnable(
                            job,
                            25
                        ),
                        k2.r_2()
                    )

                // If the constraints are met, the delegate is started and its future is passed
                // through g_2 on the background executor. If they are not met, K is completed with
                // b_2, the result that goes with the retry messages.
                if (constraintsTracker.a(workSpec)) {
                    logger.a(
                        n2.a_2.a,
                        "Constraints met for delegate $className"
                    )
                    try {
                        val delegate = worker.L!!
                        val innerFuture = delegate.startWork()
                        innerFuture.a(
                            androidx.fragment.app.g_2(
                                worker,
                                6,
                                innerFuture
                            ), worker.backgroundExecutor
                        )
                    } catch (t: Throwable) {
                        val tag = n2.a_2.a
                        val message = android.support.v4.media.session.b_2.b(
                            "Delegated worker ",
                            className,
                            " threw exception in startWork."
                        )
                        // Level 3 equals Log.DEBUG, so the stack trace is logged only when the
                        // minimum level c is DEBUG or VERBOSE (2); at INFO (4) it is dropped.
                        if (((logger as androidx.work.n_2.a_2).c <= 3)) {
                            Log.d(
                                tag,
                                message,
                                t
                            )
                        }
                        // J is read under the lock I. When J is set, the failure completes K with
                        // the retry result b_2; otherwise it completes K with a_3.
                        synchronized(worker.I) {
                            if (worker.J) {
                                logger.a(
                                    tag,
                                    "Constraints were unmet, Retrying."
                                )
                                val future = worker.K
                                future.j(androidx.work.m_2.a_2.b_2())
                            } else {
                                val future = worker.K
                                future.j(androidx.work.m_2.a_2.a_3())
                            }
                        }
                        return
                    }
                } else {
                    logger.a(
                        n2.a_2.a,
                        "Constraints not met for delegate $className. Requesting retry."
                    )
                    val future = worker.K
                    future.j(androidx.work.m_2.a_2.b_2())
                    return
                }

            }
            16 -> (I as r6.c_2).c()
            17 -> {
                val fragment = I as JallaLinDialogFragment
                val binding = fragment.binding!!
                // Two accessibility events are sent in this order, and each send reads binding!!
                // again, so either read throws if the binding has been cleared.
                binding.titleView.sendAccessibilityEvent(8)
                val binding1 = fragment.binding!!
                binding1.titleView.sendAccessibilityEvent(128)
            }
            else -> (I as ItemMyListsBinding).checkBox.animate().alpha(1f).setDuration(150L)

        }

    }
}
