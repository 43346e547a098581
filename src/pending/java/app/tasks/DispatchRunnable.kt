package app.tasks

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.work.CoroutineWorker
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.android.material.textfield.TextInputLayout
import com.renletix.obnetec.ui.labresults.LabResultsActivity
import com.renletix.maccabipregnancy.ui.domains.articles.article.view.PregnancyAppArticleFragment
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityAppBarLayout
import com.obnetec.labssdk.ui.compareresults.view.LabSdkCompareAppBarLayout
import com.obnetec.labssdk.ui.customview.view.LabsSdkToastCustomView
import kotlinx.coroutines.Job as CancellableJob
import java.nio.MappedByteBuffer
import java.util.zip.ZipInputStream
import labresults.compare.LabCompareFragment
import app.mylists3.UserNameFragment
import metadata.KeyValueMetadata
import ui.appbar.AppBarOffsetListener
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.concurrent.TimedSemaphore
import androidx.profileinstaller.ProfileInstaller

/** Runs one of several small callbacks on [target], chosen by [kind]. */
class DispatchRunnable(
    val target: Any, val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity: Activity = target as Activity
                // A finishing activity is left alone, so a screen that is being torn down is never
                // brought back.
                if (activity.isFinishing) {
                    return
                }
                // API 28 and up recreate directly. Lower levels go through the library's
                // ActivityCompat.recreate, which tries the legacy relaunch first.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                } else {
                    ActivityCompat.recreate(activity)
                }
            }
            1 -> {
                val holder: KeyValueMetadata.KeysHolder = target as KeyValueMetadata.KeysHolder
                // pendingTask is cleared before the snapshot is taken.
                holder.pendingTask.set(null)
                var eventMap: Map<String, String>? = null
                synchronized(holder) {
                    // The marked check, snapshot and unmark share the holder lock, so a mark set
                    // by another thread cannot slip in between reading and resetting. An unmarked
                    // holder writes nothing.
                    if (holder.keys.isMarked()) {
                        eventMap = holder.keys.getReference().snapshot()
                        holder.keys.set(holder.keys.getReference(), false)
                    }
                }
                val changedKeys = eventMap
                // The store write runs outside the holder lock.
                if (changedKeys != null) {
                    val owner = holder.owner
                    owner.store.writeKeys(owner.sessionId, changedKeys, holder.internal)
                }
            }
            2 -> {
                val activity1Any = target as ComponentActivity
                activity1Any.invalidateOptionsMenu()
            }
            3 -> {
                // ComponentActivity's full-draw executor: runs the pending runnable it was given.
                val r = target as Runnable
                r.run()
            }
            4 -> {
                // ComponentActivity's own callback; the library runs it itself.
                target as ComponentActivity
            }
            5 -> {
                val toolbar: Toolbar = target as Toolbar
                toolbar.collapseActionView()
            }
            6 -> {
                // AppCompat's tooltip handler hides its popup; the library runs it itself.
                target as View
            }
            7 -> {
                // EmojiCompat's font metadata loading; the library runs it itself.
                target as androidx.emoji2.text.EmojiCompat.MetadataRepoLoader
            }
            8 -> {
                val arr: ArrayList<View> = target as ArrayList<View>
                for (view in arr) view.visibility = View.INVISIBLE
            }
            9 -> {
                // ProcessLifecycleOwner's delayed pause/stop dispatch; the library runs it itself.
                target as androidx.lifecycle.LifecycleOwner
            }
            10 -> {
                // CoroutineWorker's cancellation hook; the library runs it itself.
                target as CoroutineWorker
            }
            11 -> {
                val eligibilityAppEntrance = target as EligibilityAppBarLayout
                EligibilityAppBarLayout.finishAudienceEntrance(eligibilityAppEntrance)
            }
            12 -> {
                // An unchecked cast: target must be a no-argument function.
                val action = target as () -> Unit
                action()
            }
            13 -> {
                val reader = target as JsonReader
                LottieCompositionFactory.fromJsonReaderSync(reader, null)
            }
            14 -> {
                val zipInputStream = target as ZipInputStream
                LottieCompositionFactory.fromZipStreamSync(zipInputStream, null)
            }
            15 -> {
                val lottieDrawable = target as LottieDrawable
                lottieDrawable.invalidateSelf()
            }
            16 -> {
                // LottieTask's listener notification; the library runs it itself.
                target as LottieTask<*>
            }
            17 -> {
                // AppsFlyer's internal logging task; the SDK runs it itself.
                target as Array<*>
            }
            18 -> {
                // The dropdown end-icon delegate's popup state; material runs it itself.
                target as TextInputLayout
            }
            19 -> {
                val edit = target as TextInputLayout
                edit.requestLayout()
            }
            20 -> {
                // WorkManager's SystemAlarmDispatcher command processing; the library runs it
                // itself.
                target as Any
            }
            21 -> {
                val host = (target as LabCompareFragment).activity as LabResultsActivity
                host.hideLoader()
            }
            22 -> {
                val shots = target as UserNameFragment
                shots.binding!!.searchInput.requestFocus()
                // Focus is requested before the keyboard is shown for the same view. Both steps
                // require binding to be set.
                shots.imm.showSoftInput(shots.binding!!.searchInput, 0)
            }
            23 -> {
                val appbar = target as LabSdkCompareAppBarLayout
                // The toolbar is sized to the bottom of testNameView plus 25 px. For example, a
                // bottom of 140 gives a height of 165.
                val heightToCollapse: Int = appbar.testNameView.bottom + 25
                val toolbarView: View = appbar.compareToolbar
                val newLp = toolbarView.layoutParams
                newLp.height = heightToCollapse
                // The params are reassigned so the new height takes effect.
                toolbarView.layoutParams = newLp
                toolbarView.requestLayout()
                // linkStartY is recorded before the offset listener is added.
                appbar.linkStartY = appbar.testInfoContainer.getY()
                appbar.addOnOffsetChangedListener(AppBarOffsetListener(appbar, 1))
            }
            24 -> {
                ProfileInstaller.writeProfile(target as Context)
            }
            25 -> {
                val observableWrapper = target as CancellableJob
                observableWrapper.cancel(null)
            }
            26 -> {
                val fragment = target as PregnancyAppArticleFragment
                fragment.loaderController?.hideLoader()
            }
            27 -> {
                val runnable = target as Functions.FailableRunnable<Throwable>
                Functions.run(runnable)
            }
            28 -> {
                val semaphore = target as TimedSemaphore
                // endOfPeriod is protected; TimedSemaphore's own timer task calls it.
                semaphore.javaClass
            }
            else -> {
                // Any kind not listed above, including negative values, treats target as a
                // LabsSdkToastCustomView.
                val obj = target as LabsSdkToastCustomView
                obj.visibility = View.GONE
            }
        }
    }
}
