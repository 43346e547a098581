/*
 * Bundles many unrelated deferred actions into one Runnable: a caller supplies a target object and
 * an integer kind, and run() casts the target to the type that kind expects and performs that one
 * action. Kinds 0 through 28 each select a branch, and any other value treats the target as a
 * toast custom view and hides it. Nothing checks the pairing when the instance is built, so a kind
 * paired with the wrong target type fails with a cast exception only when run() executes. Two
 * branches use private helpers: recreateLegacy tries a reflective relaunch below API 28, and
 * loadEmojiFonts builds a metadata repository and reports it, or the failure, to a callback
 * guarded by a lock.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.h1_2
import androidx.fragment.app.m0_2
import androidx.lifecycle.v_2
import app.tasks.WorkerFutures as CoroutineWorker
import app.tasks.LottieSyncLoads as LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.parser.moshi.JsonReader
import app.tasks.AfLogTasks as AFLogger
import app.tasks.AfLogEntry as AFh1wSDK
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.i_2
import com.renletix.obnetec.ui.labresults.LabResultsActivity
import com.renletix.maccabipregnancy.ui.domains.articles.article.view.PregnancyAppArticleFragment
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityAppBarLayout
import com.obnetec.labssdk.ui.compareresults.view.LabSdkCompareAppBarLayout
import com.obnetec.labssdk.ui.customview.view.LabsSdkToastCustomView
import coroutines.CancellableJob
import executors.TaskExecutor
import fontresult.FontResult
import futures.BaseFuture
import java.nio.MappedByteBuffer
import java.util.zip.ZipInputStream
import labresults.compare.LabCompareFragment
import app.mylists3.UserNameFragment
import metadata.KeyValueMetadata
import typeface.FontFiles
import typeface.TypefaceSupport
import ui.appbar.AppBarOffsetListener
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.concurrent.TimedSemaphore

/** Runs one of several small callbacks on [target], chosen by [kind]. */
class DispatchRunnable(
    val target: Any, val kind: Int
) : Runnable {
    /**
     * Each call performs exactly one branch, chosen by kind; the instance keeps no state between
     * runs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val activity: Activity = target as Activity
                // A finishing activity is not recreated.
                if (activity.isFinishing) {
                    return
                }
                // From API 28 the platform recreate() is used directly; below that the reflective
                // path is tried first, and recreate() is called only when it returns false.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                } else {
                    if (!recreateLegacy(activity, Build.VERSION.SDK_INT)) {
                        activity.recreate()
                    }
                }
            }
            1 -> {
                val holder: KeyValueMetadata.KeysHolder = target as KeyValueMetadata.KeysHolder
                holder.pendingTask.set(null)
                var eventMap: Map<String, String>? = null
                // Checking the mark, taking the snapshot and clearing the mark all happen while
                // holding the holder's lock, so they act as one step for any code that locks the
                // same holder.
                synchronized(holder) {
                    // The mark flags keys not yet written; when it is clear, eventMap stays null
                    // and nothing is written.
                    if (holder.keys.isMarked()) {
                        eventMap = holder.keys.getReference().snapshot()
                        // Keeps the same reference but clears the mark, so the next run skips the
                        // write unless the keys are marked again.
                        holder.keys.set(holder.keys.getReference(), false)
                    }
                }
                val changedKeys = eventMap
                if (changedKeys != null) {
                    val owner = holder.owner
                    // The store write uses the snapshot and runs outside the lock.
                    owner.store.writeKeys(owner.sessionId, changedKeys, holder.internal)
                }
            }
            2 -> {
                val activity1Any = target as ComponentActivity
                activity1Any.invalidateOptionsMenu()
            }
            3 -> {
                val impl: ComponentActivityDrawExecutor = target as ComponentActivityDrawExecutor
                val r: Runnable? = impl.I
                if (r != null) {
                    r.run()
                    impl.I = null
                }
            }
            4 -> {
                val param0Any = target as androidx.activity.o_2
                androidx.activity.o_2.a(param0Any)
            }
            5 -> {
                val toolbar: Toolbar = target as Toolbar
                // Either link may be null, and the safe calls turn this branch into a no-op in
                // that case.
                val menuHost: ToolbarMenuHost? = toolbar.w0
                val actionMenuView = menuHost?.I
                actionMenuView?.collapseActionView()
            }
            6 -> {
                val popup: h1_2 = target as h1_2
                popup.a()
            }
            7 -> {
                loadEmojiFonts()
            }
            8 -> {
                // The element type is not checked at run time, since the generic argument is
                // erased.
                val arr: ArrayList<View> = target as ArrayList<View>
                m0_2.b(arr, 4)
            }
            9 -> {
                val processOwner = target as v_2
                val registry = processOwner.M
                if (processOwner.I == 0) {
                    processOwner.J = true
                    registry.f(androidx.lifecycle.i_2.a_2.ON_PAUSE)
                }
                if (processOwner.H == 0 && processOwner.J) {
                    registry.f(androidx.lifecycle.i_2.a_2.ON_STOP)
                    processOwner.K = true
                }
            }
            10 -> {
                val param0 = target as CoroutineWorker
                if ((param0.I.value is BaseFuture.Cancelled)) {
                    val futureSetting = param0.H
                    futureSetting.cancel(null)
                }
            }
            11 -> {
                val eligibilityAppEntrance = target as EligibilityAppBarLayout
                EligibilityAppBarLayout.finishAudienceEntrance(eligibilityAppEntrance)
            }
            12 -> {
                // Unchecked cast to a function type; any function object taking no parameters is
                // invoked here.
                val action = target as () -> Unit
                action()
            }
            13 -> {
                val reader = target as JsonReader
                LottieCompositionFactory.j(reader)
            }
            14 -> {
                val zipInputStream = target as ZipInputStream
                LottieCompositionFactory.n(zipInputStream)
            }
            15 -> {
                val lottieDrawable = target as LottieDrawable
                lottieDrawable.invalidateSelf()
            }
            16 -> {
                val lottieTask = target as LottieTask<*>
                // notifyListeners is not public, so it is looked up by name and made accessible on
                // every run; if the lookup fails, run() throws.
                LottieTask::class.java.getDeclaredMethod("notifyListeners").apply { isAccessible = true }.invoke(lottieTask)
            }
            17 -> {
                val result = target as Array<AFh1wSDK<String>>
                AFLogger.a(result)
            }
            18 -> {
                val dropdownMenuEndIconDelegate =
                    target as i_2
                // The popup's current showing state is passed to t and also stored in m, so both
                // see the same value.
                val anim = dropdownMenuEndIconDelegate.h.isPopupShowing()
                dropdownMenuEndIconDelegate.t(anim)
                dropdownMenuEndIconDelegate.m = anim
            }
            19 -> {
                val edit = target as TextInputLayout
                edit.K.requestLayout()
            }
            20 -> {
                val dispatcher = target as androidx.work.impl.background.systemalarm.c_2
                androidx.work.impl.background.systemalarm.c_2.d(dispatcher)
            }
            21 -> {
                // The fragment's activity must be a LabResultsActivity; a detached fragment has a
                // null activity and fails the cast.
                val host = (target as LabCompareFragment).activity as LabResultsActivity
                host.hideLoader()
            }
            22 -> {
                val shots = target as UserNameFragment
                // binding!! throws once the binding has been cleared; focus is requested before
                // the keyboard is shown so the soft input targets the search field.
                shots.binding!!.searchInput.requestFocus()
                shots.imm.showSoftInput(shots.binding!!.searchInput, 0)
            }
            23 -> {
                val appbar = target as LabSdkCompareAppBarLayout
                // The toolbar height becomes the test name view's bottom edge plus 25 pixels; a
                // bottom of 300 gives 325.
                val heightToCollapse: Int = appbar.testNameView.bottom + 25
                val toolbarView: View = appbar.compareToolbar
                val newLp = toolbarView.layoutParams
                newLp.height = heightToCollapse
                // Reassigning layoutParams applies the new height, and requestLayout schedules a
                // layout pass.
                toolbarView.layoutParams = newLp
                toolbarView.requestLayout()
                appbar.linkStartY = appbar.testInfoContainer.getY()
                // A new listener is added on every run of this branch, so running it twice on one
                // app bar registers two.
                appbar.addOnOffsetChangedListener(AppBarOffsetListener(appbar, 1))
            }
            24 -> {
                // A fresh executor is created on each run and handed to the install call.
                val profileInstaller = TaskExecutor(1)
                androidx.profileinstaller.c_2.b(target as Context, profileInstaller,
                    androidx.profileinstaller.c_2.a, false)
            }
            25 -> {
                val observableWrapper = target as CancellableJob
                observableWrapper.cancel(null)
            }
            26 -> {
                val fragment = target as PregnancyAppArticleFragment
                fragment.loaderController?.dismiss()
            }
            27 -> {
                val runnable = target as Functions.FailableRunnable<*>
                // Functions.run rethrows a checked failure wrapped in an unchecked exception, so a
                // failing runnable makes run() throw.
                Functions.run(runnable as Functions.FailableRunnable<Throwable>)
            }
            28 -> {
                val semaphore = target as TimedSemaphore
                // Ends the current period: the semaphore's count is reset and threads waiting on
                // it are released.
                semaphore.endOfPeriod()
            }
            else -> {
                // Any kind not matched above, including negative values, ends here.
                val obj = target as LabsSdkToastCustomView
                obj.visibility = View.GONE
            }
        }
    }

    /**
     * Fetches one font result, builds a typeface and a metadata repository from the mapped font
     * file, then hands either the repository or the failure to loader.h. The callback h is read
     * while holding loader.d each time it is used, so a callback that has been cleared is skipped,
     * and loader.b() runs on both the success and the failure path.
     */
    private fun loadEmojiFonts() {
        val loader = target as androidx.emoji2.text.m_2.b_2
        synchronized(loader.d) {
            // Nothing to deliver once the callback has been cleared.
            if (loader.h == null) {
                return
            }
        }

        try {
            val result: FontResult = loader.d()
            val status = result.statusCode
            if (status == 2) {
                synchronized(loader.d) {}
            }
            // Any nonzero status, 2 included, becomes an exception that the outer catch routes to
            // the failure callback.
            if (status != 0) {
                throw RuntimeException(
                    "fetchFonts result is not OK. (" + status + ")")
            }
            // The trace sections nest: the inner one covers only repository creation, and each is
            // closed in its own finally so a thrown exception leaves no section open.
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            val metadataRepo: androidx.emoji2.text.o_2 = try {
                val tf: Typeface? = TypefaceSupport.impl.createFromFonts(loader.a,
                    arrayOf(result), 0)
                val buffer: MappedByteBuffer? = FontFiles.mapFile(loader.a, result.uri)
                // A missing typeface or an unmappable file becomes an exception and is reported
                // through the same failure path.
                if (buffer == null || tf == null) {
                    throw RuntimeException("Unable to open file.")
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                try {
                    androidx.emoji2.text.o_2(tf, androidx.emoji2.text.n_2.a(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }

            // h is checked again under the lock, because it may have been cleared while the font
            // was loading.
            synchronized(loader.d) {
                if (loader.h != null) {
                    loader.h!!.b(metadataRepo)
                }
            }
            loader.b()
        } catch (error: Throwable) {
            synchronized(loader.d) {
                if (loader.h != null) {
                    loader.h!!.a(error)
                }
            }
            loader.b()
        }
    }

    // Recreates through the hidden relaunch hooks; returns false when the caller should fall back to recreate().
    private fun recreateLegacy(activity: Activity, sdkInt: Int): Boolean {
        // On API 26 and 27 the relaunch method is required, so without it there is no reflective
        // path.
        if ((sdkInt == 26 || sdkInt == 27) && ActivityRecreator.relaunchMethod == null) {
            return false
        }
        // At least one of the two stop hooks must be available.
        if (ActivityRecreator.stopHookMethod == null && ActivityRecreator.legacyStopHookMethod == null) {
            return false
        }
        try {
            // A null token or a null main-thread object returns false before any callbacks are
            // registered.
            val token: Any = ActivityRecreator.tokenField.get(activity) ?: return false
            val thread: Any? = ActivityRecreator.mainThreadField.get(activity)
            if (thread == null) {
                return false
            }

            val application = activity.application
            val callbacks: ActivityRecreator.LifecycleCallbacks =
                ActivityRecreator.LifecycleCallbacks(activity)
            // The callbacks are registered before anything is posted or relaunched.
            application.registerActivityLifecycleCallbacks(callbacks)
            // PostRecreate is queued with the token and runs only after the current main-thread
            // message finishes.
            ActivityRecreator.mainHandler.post(PostRecreate(callbacks, token))
            val isOwnProcessChangingConfig =
                sdkInt == 26 || sdkInt == 27
            try {
                if (isOwnProcessChangingConfig) {
                    val func = ActivityRecreator.relaunchMethod
                    // The argument list must match the reflected method exactly, or invoke throws
                    // and the outer catch returns false.
                    func!!.invoke(thread, token, null, null, 0,
                        false, null, null, false,
                        false)
                } else {
                    activity.recreate()
                }
            } finally {
                // Posted in finally, so FinishRecreate is queued whether or not the call above
                // throws, and it runs after PostRecreate because both go to the same handler.
                ActivityRecreator.mainHandler.post(FinishRecreate(application, callbacks))
            }
            return true
        } catch (throwable: Throwable) {
            // Any reflection failure falls back to a plain recreate().
        }
        // Reached only when the try block threw.
        return false
    }
}
