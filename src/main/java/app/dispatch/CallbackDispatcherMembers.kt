package app.dispatch

import android.net.Uri
import android.view.View
import app.configuration.ConfigurationStore
import app.databinding.EligibilityScreenBinding
import app.databinding.WeeksBinding
import app.feature.model.LabItem
import app.fetus.FragmentPresenter
import app.fetus.ResultViewModel
import app.labresults4.LabResultsResponseModel
import app.viewmodels2.ImageUploadViewModel
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import io.reactivex.subjects.Subject
import server.time.ServerTimeSource
import java.util.Date

/*
 * The members CallbackDispatcher calls, under the names it calls them, on the classes that hold
 * them under their own names.
 */

/** The picked image the crop screen works on (the activity keeps it private). */
internal var CropImageActivity.h0: Uri?
    get() = cropField("cropImageUri").get(this) as Uri?
    set(value) {
        cropField("cropImageUri").set(this, value)
    }

/** The crop view of the crop screen, null before its layout is set. */
internal val CropImageActivity.j0: CropImageView?
    get() = cropField("cropImageView").get(this) as CropImageView?

private fun cropField(name: String) =
    CropImageActivity::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The week image whose height the header fade follows. */
internal val WeeksBinding.content: View get() = weekImage

/** The header layout that fades in while the weeks screen scrolls. */
internal val WeeksBinding.header: View get() = alphaViewLayout

internal val EligibilityScreenBinding.header get() = appBar

internal val LabResultsResponseModel.items: ArrayList<LabItem> get() = entries!!

internal val LabResultsResponseModel.header: String? get() = doctorName

internal val LabResultsResponseModel.subHeader: String? get() = testDate

internal val LabResultsResponseModel.expanded: Boolean get() = isPartial!!

internal val ImageUploadViewModel.pickerState: ImageUploadViewModel.ClickGuard get() = clickGuard

internal fun ImageUploadViewModel.ClickGuard.isBusy() = isBlocked()

internal val ImageUploadViewModel.fileResultRequest get() = fileResultTypeEvent

internal fun ServerTimeSource.update(time: Date?) {
    setTime(time)
}

internal fun <T : Any> Subject<T>.publish(value: T) {
    onNext(value)
}

/** The configuration store's status stream. */
internal val ConfigurationStore.appStatus get() = cache

/** Shows an error dialog through the presenter's view. */
internal class DialogState(private val presenter: FragmentPresenter) {
    fun post(errorDialog: ErrorDialog) {
        presenter.view.showResult(errorDialog)
    }
}

internal val FragmentPresenter.dialogState get() = DialogState(this)

internal fun ResultViewModel.showErrorDialog(errorDialog: ErrorDialog) = publishResult(errorDialog)
