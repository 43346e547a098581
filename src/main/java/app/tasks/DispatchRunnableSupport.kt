package app.tasks

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.android.material.textfield.TextInputLayout
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityAppBarLayout
import java.util.zip.ZipInputStream
import org.apache.commons.lang3.concurrent.TimedSemaphore
import ui.deferred.LoaderController

// Members and stand-ins that DispatchRunnable's merged library branches name under their
// R8-shrunk names; each maps to the library's public API.

/** ComponentActivity's full-draw executor: I is the pending runnable. */
class ComponentActivityDrawExecutor(@JvmField var I: Runnable?)

/** Toolbar's expanded-action-view presenter: I is the item it can collapse. */
class ToolbarMenuHost(@JvmField val I: ExpandedItem?) {
    class ExpandedItem(private val toolbar: Toolbar) {
        fun collapseActionView(): Boolean {
            toolbar.collapseActionView()
            return true
        }
    }
}

/** The toolbar's expanded-action-view presenter; its item is null when no action view is expanded. */
val Toolbar.w0: ToolbarMenuHost?
    get() = ToolbarMenuHost(if (hasExpandedActionView()) ToolbarMenuHost.ExpandedItem(this) else null)

/** The synchronous composition loads of LottieCompositionFactory (j: json reader, n: zip stream). */
object LottieSyncLoads {
    @JvmStatic
    fun j(reader: JsonReader): LottieResult<LottieComposition> =
        com.airbnb.lottie.LottieCompositionFactory.fromJsonReaderSync(reader, null)

    @JvmStatic
    fun n(stream: ZipInputStream): LottieResult<LottieComposition> =
        com.airbnb.lottie.LottieCompositionFactory.fromZipStreamSync(stream, null)
}

/** CoroutineWorker's future state: I holds the current value, H the settable future to cancel. */
class WorkerFutures(@JvmField val H: Cancellable) {
    @JvmField
    val I = State()

    class State {
        @Volatile
        var value: Any? = null
    }

    fun interface Cancellable {
        fun cancel(cause: Throwable?)
    }
}

/** AppsFlyer's queued log line. */
class AfLogEntry<T>(val message: T)

/** AppsFlyer's logger task: a() writes the queued lines. */
object AfLogTasks {
    @JvmStatic
    fun a(entries: Array<AfLogEntry<String>>) {
        for (entry in entries) com.appsflyer.AFLogger.afDebugLog(entry.message)
    }
}

/** TextInputLayout's end layout (K), re-laid out after the end icon changes. */
val TextInputLayout.K: View get() = this

/** The companion's finishAudienceEntrance with the layout passed as an argument. */
fun EligibilityAppBarLayout.Companion.finishAudienceEntrance(layout: EligibilityAppBarLayout) =
    with(this) { layout.finishAudienceEntrance() }

/** Hides the loader. */
fun LoaderController.dismiss() = hideLoader()

/** Ends the semaphore's current period (the protected endOfPeriod, called reflectively). */
fun TimedSemaphore.endOfPeriod() {
    TimedSemaphore::class.java.getDeclaredMethod("endOfPeriod").apply { isAccessible = true }
        .invoke(this)
}
