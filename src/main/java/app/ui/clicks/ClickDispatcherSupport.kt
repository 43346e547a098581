package app.ui.clicks

import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager

/** The user's current week data (Java-style accessor). */
fun UserDataManager.getUserWeekData() = userWeekData

/** Re-enables the header button that a tap disabled. */
fun com.renletix.maccabipregnancy.ui.mylists.view.MyListsLobbyFragment.enableFABClick() {
    binding?.headerContainer?.isEnabled = true
}

/** A tap on the articles screen reloads the articles (the event the screen loads them on). */
val app.pregnancy.state.MedicalRecordViewModel.articlesClickEvent get() = refreshEvent

/** Closing the fetus-movement dialog: the finish event, on which the dialog closes. */
val fetusviewmodel.PelriRiaViewModel.dismissEvent get() = finishEvent

/** The crop screen's loader (the host activity's LoaderController). */
val com.renletix.maccabipregnancy.ui.profile.crop.view.PregnancyAppCropPictureFragment.loaderController2: ui.deferred.LoaderController
    get() = loaderController!!
fun ui.deferred.LoaderController.show() = showLoader()
fun ui.deferred.LoaderController.hide() = hideLoader()

/** What a failed crop reports to: the failure is already shown as a toast. */
val com.renletix.maccabipregnancy.ui.profile.crop.view.PregnancyAppCropPictureFragment.cropCallback
    get() = CropFailure

object CropFailure {
    fun onCropFailed() {
        timber.log.Timber.e("image cropping failed")
    }
}

/** The cropped image (the crop view returns one whenever an image is set). */
val android.graphics.Bitmap?.width: Int get() = this!!.width
val android.graphics.Bitmap?.height: Int get() = this!!.height
fun android.graphics.Bitmap?.recycle() = this!!.recycle()

/** Logs the arguments (the Array<Any> form). */
@Suppress("UNCHECKED_CAST")
fun logging2.LogRouter.Tree.logArgs(args: Array<Any>, level: Int) = logArgs(args as Array<Any?>, level)

/** RecyclerView.smoothScrollBy with the library's internal nested-scrolling flag (shrunk l0). */
fun androidx.recyclerview.widget.RecyclerView.l0(
    dx: Int, dy: Int, interpolator: android.view.animation.Interpolator?, withNestedScrolling: Boolean
) {
    smoothScrollBy(dx, dy, interpolator)
}

/** The name screen's view model (the fragment keeps the field private; getPaFragmentViewModel() reads it). */
val com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppUserNameFragment.paFragmentViewModel: app.userdata.PaFragmentViewModel
    get() = getPaFragmentViewModel()
