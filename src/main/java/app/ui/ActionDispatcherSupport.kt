package app.ui

import app.configuration.ConfigurationStore
import app.dispatch.ErrorDialog
import app.labresults.LabResultsPresenter
import app.labresults3.IrregularResultsView
import app.feature.model.LabItem
import io.reactivex.Completable
import io.reactivex.subjects.Subject

// Members ActionDispatcher's branches name under their shrunk or earlier names, mapped to the
// current types.

/** The page state's formatting configuration. */
val app.labresults4.LabResultsState.formatter get() = config

/** Shows the error dialog the presenter's view was sent. */
fun app.fetus.ResultCallback.onAction(event: ErrorDialog) = showResult(event)

/** Shows the irregular results. */
fun IrregularResultsView.showIrregularities(items: ArrayList<LabItem>) = showLabResults(items)

/** The presenter's error handler. */
val LabResultsPresenter.errorHandler get() = errorManager

/** The stream of the app's version status. */
val ConfigurationStore.versionStatus get() = cache

/** Publishes a new value. */
fun <T : Any> Subject<T>.update(value: T) = onNext(value)

/** CropImageActivity's last camera uri (l0), the uri being cropped (h0) and its crop view (j0): private library fields. */
private fun cropField(name: String) =
    com.canhub.cropper.CropImageActivity::class.java.getDeclaredField(name).apply { isAccessible = true }

val com.canhub.cropper.CropImageActivity.l0: android.net.Uri?
    get() = cropField("latestTmpUri").get(this) as android.net.Uri?

var com.canhub.cropper.CropImageActivity.h0: android.net.Uri?
    get() = cropField("cropImageUri").get(this) as android.net.Uri?
    set(value) {
        cropField("cropImageUri").set(this, value)
    }

val com.canhub.cropper.CropImageActivity.j0: com.canhub.cropper.CropImageView?
    get() = cropField("cropImageView").get(this) as com.canhub.cropper.CropImageView?

/** The folder's file store, which deletes the selected files. */
val app.presentation.PregnancyFolderLobbyViewModel.filePhotosService get() = folderFileDao

/** Deletes the selected items (the folder files among them). */
fun app.files.FolderFileDao.deleteMediaFiles(items: List<Any>): Completable =
    insertFiles(ArrayList(items.filterIsInstance<com.renletix.maccabipregnancy.database.PAFolderFileData>()))

/** Shows (true) or hides (false) the folder screen's loader. */
fun app.presentation.PregnancyFolderLobbyViewModel.setLoading(loading: Boolean) {
    loadingEvent.value = loading
}

/** Opens a test's details: the host activity's compare (history) screen of that test. */
fun app.labactivity.LabActivityController?.showTestDetails(testId: String, testDescription: String) {
    this?.openCompareFragment(testId, testDescription)
}
