package app.callbacks

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import app.state2.ResetViewModel
import app.storage.TempFileStore
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.GetDocumentFromGenericArchiveBO
import com.renletix.maccabipregnancy.ui.albedor.followupinner.view.PAFollowUpInnerFragment
import io.reactivex.Scheduler
import pregnancy.followup.adapter.FollowUpAdapter

// Members SwitchCallback's branches name under their R8-shrunk or original names, mapped to the
// types as they are now.

/** The schedulers SwitchCallback subscribes on: background is the I/O scheduler. */
object BackgroundSchedulers {
    @JvmField
    val background: Scheduler = app.di.lazy.LazyProviders.ioScheduler
}

/** The dispatcher's callback list (c), in the order they were added. */
@Suppress("UNCHECKED_CAST")
val OnBackPressedDispatcher.c: MutableList<OnBackPressedCallback>
    get() = OnBackPressedDispatcher::class.java.getDeclaredField("onBackPressedCallbacks")
        .apply { isAccessible = true }.get(this) as MutableList<OnBackPressedCallback>

/** The callback a back gesture is in progress for (d). */
var OnBackPressedDispatcher.d: OnBackPressedCallback?
    get() = OnBackPressedDispatcher::class.java.getDeclaredField("inProgressCallback")
        .apply { isAccessible = true }.get(this) as OnBackPressedCallback?
    set(value) {
        OnBackPressedDispatcher::class.java.getDeclaredField("inProgressCallback")
            .apply { isAccessible = true }.set(this, value)
    }

/** The view-type to layout map of the adapter. */
val FollowUpAdapter.layouts: LinkedHashMap<Any, Any> get() = cache

/** The fragment's details adapter. */
var PAFollowUpInnerFragment.listAdapter: FollowUpAdapter
    get() = detailsAdapter
    set(value) {
        detailsAdapter = value
    }

/** The intro's delayed event: it reveals the skip text (the intro observes it as visibilityLiveData). */
val ResetViewModel.resetEvent get() = visibilityLiveData

/** Java-style accessors of the archive document. */
fun GetDocumentFromGenericArchiveBO.isError(): Boolean = isError

fun GetDocumentFromGenericArchiveBO.getFile_base64string(): String = file_base64string!!

/** Saves the requested file as a preview file. */
fun TempFileStore.saveFile(request: com.renletix.obnetec.api.model.common.FileDataRequest) = createPreviewFile(request)
