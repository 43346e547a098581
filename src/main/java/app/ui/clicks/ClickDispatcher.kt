/*
 * Routes a view click to one of many screen-specific handlers, picked by the integer actionId
 * fixed at construction, with target cast to the type that branch expects. Most branches push a
 * null value into a view model event holder or call back navigation on an activity or fragment.
 * Two branches disable a control and start a 250 ms timer on a background scheduler, delivered to
 * the main thread, that calls a re-enable method on the fragment. One branch draws the cropped
 * picture into a circular PNG, saves it to app storage and publishes its Uri.
 */
package app.ui.clicks

import actions.ActionDispatcher
import adapters.CallbackAdapter
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import app.intro.IntroFragment
import app.labs.panel.LabsFooterView
import app.login.LoginMethodFragment
import app.magnifier.MagnifierView
import app.ui.UiHelpers
import pregnancy.ui.details.UserDetailsContainerFragment
import com.appsflyer.AppsFlyerLib
import com.google.android.material.textfield.i_2
import com.renletix.obnetec.ui.custom.pincodeinput.PinCodeInput
import com.renletix.obnetec.ui.labresults.newsdk.LabResultsHostActivity
import com.renletix.obnetec.ui.labs.dorvefen.DorvefenActivity
import com.renletix.obnetec.ui.login.LoginActivity
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.custom.expand.view.ExpandCustomView
import com.renletix.maccabipregnancy.ui.domains.weeks.custom.magnifierrecyclerview.RecyclerViewWithInterpolator
import com.renletix.maccabipregnancy.ui.eligibility.leadform.LeadFormFragment
import com.renletix.maccabipregnancy.ui.pelriria.statesanimatorview.views.StatesAnimatorView
import com.renletix.maccabipregnancy.ui.main.header.view.PregnancyAppHeaderFragment
import com.renletix.maccabipregnancy.ui.main.mainarticles.PregnancyAppArticlesFragment
import com.renletix.maccabipregnancy.ui.main.trimestertests.TrimestersRecommendedTestsCustomView
import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment
import com.renletix.maccabipregnancy.ui.mylists.view.MyListsLobbyFragment
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingIntroFragment
import com.renletix.maccabipregnancy.ui.profile.crop.view.PregnancyAppCropPictureFragment
import com.renletix.maccabipregnancy.ui.profile.profilepicture.view.PregnancyAppProfilePictureFragment
import com.renletix.maccabipregnancy.ui.registration.lastperioddate.view.PregnancyAppLastPeriodDateFragment
import com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppUserNameFragment
import pelriria.dialog.PelriRiaBaseDialog
import logging2.LogRouter
import reactive.Source
import reactive.functions.DefaultCallbacks
import reactive.observers.CallbackObserver
import reactive.schedulers.SchedulerPool
import reactive.runOn
import reactive.deliverOn
import schedulers.UiSchedulers
import app.ui.MyListsActionWrapper
import savefile.SaveFileFragment
import ui.jallalin.observers.JallaLinDialogFragment
import kotlin.jvm.functions.Function0
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Each branch casts target with no check, so actionId and the target type must be paired correctly
 * when the listener is built, or the click throws ClassCastException.
 */
class ClickDispatcher(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The shared error handler and subscription container are read on every click but used
        // only by the two timer branches.
        val errorHandler = DefaultCallbacks.errorHandler
        val disposables = UiHelpers.textHelper
        // Values 0 to 25 have their own branch; every other value falls through to the
        // StatesAnimatorView branch at the end.
        when (actionId) {
            0     -> {
            val input = target as PinCodeInput
            // The keyboard is shown only if the edit text really took focus; flag 1 is
            // InputMethodManager.SHOW_IMPLICIT, and a missing service is skipped through the safe
            // call.
            if (input.pinCodeEditText.requestFocus()) {
                val systemService =
                    input.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager?
                systemService?.showSoftInput(input.pinCodeEditText, 1)
            }
        }
            1     -> {
            (target as UserDetailsContainerFragment).viewModel?.closeEvent?.value = null
        }
            2     -> (target as i_2).u()
            3     -> {
            (target as Function0<*>).invoke()
        }
            4     -> {
            (target as LeadFormFragment).requireActivity().onBackPressed()
        }
            5     -> {
            val fragment = target as MyListsLobbyFragment
            // The header is disabled at once, so repeated taps within the next 250 ms are ignored
            // until the timer calls enableFABClick.
            fragment.binding!!.headerContainer.isEnabled = false
            // Re-enable the button after a short delay
            val actionWrapper = fragment::enableFABClick
            // The timer waits on the background scheduler and emits on the main thread, because
            // the callback touches views.
            val shared = Source.timer(
                250L,
                TimeUnit.MILLISECONDS
            ).runOn(SchedulerPool.background)
                .deliverOn(UiSchedulers.mainThread())
            // The observer sends the timer's single emission to the wrapped enableFABClick
            // reference, and any error goes to the shared handler.
            val callbackObserver = CallbackObserver(CallbackAdapter(2, MyListsActionWrapper(actionWrapper)), errorHandler)
            shared.subscribe(callbackObserver)
            // The subscription is kept in the shared container with the other subscriptions held
            // there.
            disposables.add(callbackObserver)
            val viewModel2 = fragment.viewModel
            viewModel2.closeEvent.value = null
            val context = fragment.requireContext()
            val s = fragment.title
            val string = context.getString(R.string.appsflyer_log_my_lists_button_click)
            val map = HashMap<String, Any>()
            // The analytics event name comes from a string resource, and the fragment title is
            // sent under the key "TITLE".
            map["TITLE"] = s
            AppsFlyerLib.getInstance().logEvent(context, string, map)
        }
            6     -> {
            val fragment2 = target as SaveFileFragment
            // Focus moves to the footer's focus view before the finish event is emitted.
            fragment2.binding!!.footer.focusView.requestFocus()
            val viewModel3 = fragment2.saveFileFragmentViewModel
            viewModel3.finishEvent.value = null
            // Re-enable the categories after a short delay
            val actionFunction0 = fragment2::turnCategoriesEnableTrue
            val b2 = Source.timer(
                250L,
                TimeUnit.MILLISECONDS
            ).runOn(SchedulerPool.background)
                .deliverOn(UiSchedulers.mainThread())
            val callbackObserver2 = CallbackObserver(
                CallbackAdapter(
                    2,
                    MyListsActionWrapper(actionFunction0)
                ), errorHandler
            )
            b2.subscribe(callbackObserver2)
            disposables.add(callbackObserver2)
            // The categories are disabled after the timer is set; this is harmless because the
            // callback runs on the main thread only after this handler returns, at least 250 ms
            // later.
            fragment2.binding!!.header.categories.isEnabled = false
        }
            7     -> {
            (target as IntroFragment).viewModel?.signal?.value = null
        }
            8     -> ExpandCustomView.toggle(target as ExpandCustomView)
            9     -> {
            val fragment3 = target as PAOnBoardingIntroFragment
            val viewModel4 = fragment3.viewModel
            // The view model is reset before the finish event fires, so observers of that event
            // see the cleared state.
            viewModel4.reset()
            viewModel4.finishLiveData.value = null
        }
            10    -> (target as LabResultsHostActivity).labResultsViewModel.backEvent.call()
            11    -> {
            val fragment4 = target as PregnancyAppHeaderFragment
            val sharedViewModel = fragment4.headerSharedViewModel
            val viewModel5 = fragment4.viewModel
            // The user's current week number is pushed to the shared header view model, so every
            // screen observing intEvent gets it.
            val week = viewModel5.userDataManager.getUserWeekData().week
            sharedViewModel.intEvent.value = week
        }
            12    -> {
            val fragment5 = target as PregnancyAppLastPeriodDateFragment
            val viewModel6 = fragment5.activityViewModel
            // One click emits both the activity-level back event and the fragment's next event, in
            // that order.
            viewModel6.backEvent.value = null
            val viewModel7 = fragment5.viewModel
            viewModel7.nextEvent.value = null
        }
            13    -> (target as DorvefenActivity).onBackPressed()
            14    -> {
            val fragment6 = target as PregnancyAppUserNameFragment
            val viewModel8 = fragment6.paFragmentViewModel
            viewModel8.nextEvent.value = null
        }
            15    -> (target as LoginActivity).onBackPressed()
            16    -> {
            val fragment7 = target as PregnancyAppArticlesFragment
            val sharedViewModel2 = fragment7.sharedViewModel
            sharedViewModel2.articlesClickEvent.value = null
        }
            17    -> (target as LabsFooterView).listener.onAction()
            18    -> (target as LoginMethodFragment).activity!!.finish()
            19    -> {
            val fragment8 = target as PelriRiaBaseDialog
            fragment8.viewModel.dismissEvent.value = null
        }
            20    -> {
            val customView = target as TrimestersRecommendedTestsCustomView
            customView.testsSharedViewModel.showTestsEvent.value = null
        }
            21    -> {
            val fragment9 = target as PregnancyAppMainFragment
            val sharedViewModel3 = fragment9.headerSharedViewModel
            sharedViewModel3.headerClickEvent.value = null
        }
            22    -> {
            val fragment10 = target as PregnancyAppCropPictureFragment
            // The crop only runs when the crop view's first child is an ImageView holding a
            // non-null bitmap; otherwise the click does nothing and the loader is never shown.
            if (fragment10.cropImageView.childCount > 0 && fragment10.cropImageView.getChildAt(0) is ImageView) {
                val drawable = (fragment10.cropImageView.getChildAt(0) as ImageView).drawable as BitmapDrawable?
                if (drawable != null && drawable.bitmap != null) {
                    val loaderController2 = fragment10.loaderController2
                    loaderController2.show()
                    // The directory name comes from the fragment arguments, and mode 0 is
                    // Context.MODE_PRIVATE. The !! on arguments throws if the fragment was created
                    // without them.
                    val dir = ContextWrapper(fragment10.activity)
                        .getDir(fragment10.arguments!!.getString("EXTRA_FOLDER_PATH"), 0)
                    if (!dir.exists()) File(dir.absolutePath).mkdirs()
                    // The output file name also comes from the arguments; the path of this Uri is
                    // later used to open the output stream.
                    val uri = Uri.fromFile(
                        File(
                            File(dir.absolutePath),
                            fragment10.arguments!!.getString("EXTRA_FILE_NAME")
                        )
                    )
                    // The cropped bitmap is a separate copy of the selection, so it can be
                    // recycled once it has been drawn.
                    val croppedBitmap = fragment10.cropImageView.getCroppedImage()

                    // Create circular bitmap
                    val width = croppedBitmap.width
                    val height = croppedBitmap.height

                    // The ARGB_8888 config keeps an alpha channel, so the corners outside the
                    // circle can stay transparent.
                    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(output)

                    val mPaint = Paint()
                    mPaint.isAntiAlias = true
                    // The canvas starts fully transparent, so only the oval drawn next gives the
                    // destination any alpha.
                    canvas.drawARGB(0, 0, 0, 0)

                    mPaint.color = -12434878
                    val rect = RectF(0F, 0F, width.toFloat(), height.toFloat())
                    // The oval fills the whole bitmap, so a 300x300 crop gives a circle 300 pixels
                    // across, and a 300x200 crop gives an ellipse.
                    canvas.drawOval(rect, mPaint)

                    // SRC_IN keeps source pixels only where the destination is already opaque, so
                    // the photo shows through the oval and the corners stay clear.
                    mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    canvas.drawBitmap(croppedBitmap, 0f, 0f, mPaint)
                    // The source bitmap can be freed here because its pixels have already been
                    // drawn into the output.
                    croppedBitmap.recycle()

                    try {
                        // PNG keeps the transparent corners; it is lossless, so the quality value
                        // 100 has no effect.
                        FileOutputStream(uri.path).use {
                            output.compress(Bitmap.CompressFormat.PNG, 100, it)
                        }
                    } catch (exception: IOException) {
                        loaderController2.hide()
                        Toast.makeText(
                            fragment10.activity,
                            R.string.pregnancy_app_image_cropping_failed_text,
                            Toast.LENGTH_LONG
                        ).show()

                        fragment10.cropCallback.onCropFailed()

                        val logger = LogRouter.forest
                        logger.setTag("PregnancyAppCropPictureFragment")
                        logger.logArgs(arrayOf<Any>(exception), 5)
                        logger.setTag("PregnancyAppCropPictureFragment")
                        logger.logArgs(arrayOf<Any>(exception), 40)
                        return
                    }

                    val mainViewModel = fragment10.mainViewModel
                    // Only after a successful write is the Uri handed to the main view model; then
                    // the loader is hidden and the screen goes back.
                    mainViewModel.imageUriEvent.value = uri
                    loaderController2.hide()
                    fragment10.requireActivity().onBackPressed()
                }
            }
        }
            23    -> {
            val fragment11 = target as JallaLinDialogFragment
            fragment11.viewModel?.disclaimerAccepted?.value = null
        }
            24    -> {
            val fragment12 = target as PregnancyAppProfilePictureFragment
            val permissionsManager = fragment12.permissionsManager
            // The camera permission is requested with an ActionDispatcher bound to this fragment
            // and action 27 as the callback for the result.
            permissionsManager.request(ActionDispatcher(fragment12, 27), "android.permission.CAMERA")
        }
            25    -> {
            val magnifierView = target as MagnifierView
            // The empty check keeps getChildAt(0) from returning null when the carousel has no
            // children yet.
            if (magnifierView.binding.carouselView.childCount != 0) {
                val carouselView: RecyclerViewWithInterpolator = magnifierView.binding.carouselView
                carouselView.l0(-carouselView.getChildAt(0).width, 0, DecelerateInterpolator(), false)
            }
        }
            else  -> {
            // Every listener registered on the StatesAnimatorView is called in list order, and
            // each one receives the view itself as the clicked view.
            val stateView = target as StatesAnimatorView
            val size = stateView.clickListeners.size
            // The list size is read once, before the loop starts.
            for (i in 0 until size) {
                stateView.clickListeners[i].onClick(stateView)
            }
        }
        }
    }
}
