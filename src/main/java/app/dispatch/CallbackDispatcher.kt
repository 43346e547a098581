/*
 * Routes many unrelated callbacks through one class: each interface method casts receiver to the
 * type that callback needs and acts on it. The accept, handle and run methods also branch on id,
 * so an instance serves only the branch its id selects. A receiver or value of the wrong type for
 * the invoked method or id fails with ClassCastException at the cast. The other methods ignore id.
 * Only onApplyInsets keeps state between calls, caching the header height it reads the first time.
 */
package app.dispatch

import android.content.ClipData
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.renletix.obnetec.api.model.authtoken.AuthTokenResponse
import com.renletix.obnetec.api.model.user.BasicCustomerInfo
import com.renletix.obnetec.ui.custom.spinner.SpinnerReselctingItimes
import com.renletix.obnetec.ui.navigation.exceptions.ForceUpdateException
import com.renletix.obnetec.ui.navigation.exceptions.MaintenanceException
import com.renletix.obnetec.ui.navigation.exceptions.ui.PermissionRejectedException
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityInnerScreenFragment
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment
import com.renletix.maccabipregnancy.ui.profile.profilepicture.view.PregnancyAppProfilePictureFragment
import activityresult.ResultCallback
import app.configuration.AppStatus
import app.configuration.ConfigurationErrorObserver
import app.device.BiPredicates
import app.device.DoublePredicates
import app.device.FailableIntPredicates
import app.device.FailablePredicates
import app.error.DialogCallback
import app.error.ErrorDialogBuilder
import app.error.ErrorManager
import app.error.ErrorManagerImpl
import app.storage.PermissionRequester
import app.storage.PermissionResult
import app.storage.PermissionType
import app.model.ModelHolder as AuthTokenStore
import app.selectable.BaseViewModel
import app.fetus.FragmentPresenter as DialogStateViewModel
import app.fetus.ResultViewModel as ErrorDialogViewModel
import app.databinding.EligibilityScreenBinding
import app.databinding.WeeksBinding
import app.ui.widget.ActionDialog
import dialogs.ActionDialogBuilder
import events.EventSource
import filetypes.FileResultType
import graph.GraphErrorObserver
import inputcontent.InputContent
import app.labresults3.IrregularResultsController as IrregularErrorObserver
import app.labresults3.IrregularResultsFragment
import app.labresults3.IrregularResultsView
import app.labresults.LabResultsLoader
import app.feature.model.LabItem
import app.labresults4.LabResultsResponseModel
import app.presentation.PregnancyFolderLobbyViewModel
import logging.Logger
import notifications.AppStatusNotifier
import observers.ResultObserver
import app.viewmodels2.ImageUploadViewModel as ProfilePictureViewModel
import labresults.compare.CompareLoadState as CompareLoadObserver
import labresults.compare.LabCompareView as CompareView
import labresults.compare.ComparePresenter as ResultsPresenter
import io.reactivex.functions.Consumer as ValueConsumer
import app.di4.SessionWatcher
import f5.session.F5Session as SessionState
import shape.CornerValue
import shape.RelativeCornerValue
import shape.ShapeModel
import sync.SyncGuard
import syncjobs.SyncJob
import syncstore.SyncStore
import viewcompat.ContentPayload
import viewcompat.InsetsListener
import viewcompat.ViewSupport
import viewcompat.WindowInsetsWrapper
import app.dorvefen.DorvefenFragment
import app.dorvefen.DorvefenPresenter
import app.weeks2.WeeksFragment
import org.apache.commons.io.function.IOConsumer
import iohelpers.ProxyWriter
import org.apache.commons.lang3.StringUtils
import app.device.FailableBiPredicate
import app.device.FailableDoublePredicate
import app.device.FailableIntPredicate
import app.device.FailablePredicate
import java.io.IOException
import java.util.Date

/**
 * Shared callback implementation; [id] selects the behaviour and [receiver] is the object it acts on.
 */
class CallbackDispatcher(val receiver: Any?, val id: Int) :
    ActionDialogBuilder.ActionListener,
    InsetsListener,
    ValueConsumer<Any?>,
    ResultCallback<Any?>,
    PermissionRequester.PermissionCallback,
    FailableBiPredicate<Any?, Any?, Throwable>,
    FailableDoublePredicate<Throwable>,
    FailableIntPredicate<Throwable>,
    FailablePredicate<Any?, Throwable>,
    ShapeModel.CornerTransform,
    SpinnerReselctingItimes.DialogDismissListener,
    EventSource.Listener,
    IOConsumer<Any?>,
    viewcompat.ScrollListener,
    PermissionRequester.ResultHandler,
    SyncGuard.Section<Any?> {

    /**
     * If access is granted, the view model is asked for a camera file result. A denial with
     * showRationale false is reported as a camera-rejected error that is only dismissed. A denial
     * with showRationale true does nothing.
     */
    override fun onPermissionResult(result: PermissionResult) {
        val fragment = receiver as PregnancyAppProfilePictureFragment
        if (result.granted) {
            val viewModel: ProfilePictureViewModel = fragment.viewModel
            val fileResultType = FileResultType.Camera
            // The request is skipped while the picker is busy, so a second grant cannot queue
            // another camera request over one already in progress.
            if (!viewModel.pickerState.isBusy()) {
                viewModel.fileResultRequest.setValue(fileResultType)
            }
        } else if (!result.showRationale) {
            val viewModel: BaseViewModel = fragment.viewModel
            val permissionType = PermissionType.CAMERA_PERMISSION_REJECTED
            viewModel.handleError(PermissionRejectedException(permissionType), ErrorAction.DISMISS_ONLY)
        }
    }

    override fun accept(value: Any?) {
        // Both actions are read once here because several branches below share them.
        val technicalError = ErrorDialog.TECHNICAL_ERROR
        val backAction = ErrorAction.BACK_PREVIOUS_FRAGMENT
        val target = receiver
        // Each id expects its own receiver and value types. Any id not listed here, including ids
        // used by other methods, falls to the AppStatus branch at the end.
        when (id) {
            3 -> {
                val response = value as LabResultsResponseModel
                val loader = target as LabResultsLoader
                val items: ArrayList<LabItem> = response.items
                val expanded = response.expanded
                // Results are shown only when the list is non-empty and both header and subHeader
                // are present. Otherwise this branch does nothing at all, so the loading state is
                // not hidden.
                if (!items.isEmpty()) {
                    val header = response.header
                    if (header != null) {
                        val subHeader = response.subHeader
                        if (subHeader != null) {
                            val presenter = loader.presenter
                            presenter.view.hideLoading()
                            presenter.view.showResults(header, subHeader, items, expanded)
                        }
                    }
                }
            }

            // Shows the compare error state first, then hands the error to the error manager with
            // the back-to-previous-fragment action.
            5 -> {
                val error = value as Throwable
                val presenter: ResultsPresenter = (target as CompareLoadObserver).presenter
                (presenter.view as CompareView).showError()
                (presenter.errorManager as ErrorManager).handleError(error, backAction)
            }

            11 -> {
                val error = value as Throwable
                ((target as GraphErrorObserver).presenter.errorManager as ErrorManager).handleError(error, backAction)
            }

            // A configuration failure is reported and NORMAL is published in its place, so
            // observers of appStatus receive a status instead of an error.
            12 -> {
                val error = value as Throwable
                val repository = (target as ConfigurationErrorObserver).repository
                Logger.tree.report(error)
                val status = AppStatus.NORMAL
                repository.appStatus.publish(status)
            }

            13 -> {
                val info = value as BasicCustomerInfo
                val fragment = target as IrregularResultsFragment
                fragment.customerInfo = info
                // The info is stored on the fragment first, then the greeting is formatted with
                // the customer's first name.
                fragment.greetingText.setText(fragment.getString(R.string.hello_x, info.firstName))
            }

            14 -> {
                val error = value as Throwable
                val presenter: ResultsPresenter = (target as IrregularErrorObserver).presenter
                (presenter.view as IrregularResultsView).hideLoading()
                // Unlike ids 5 and 11, an error here exits the whole activity instead of going
                // back one fragment.
                val exitAction = ErrorAction.EXIT_ACTIVITY
                (presenter.errorManager as ErrorManager).handleError(error, exitAction)
            }

            15 -> {
                val response = value as AuthTokenResponse
                val store = target as AuthTokenStore
                val authToken = response.authToken
                // A null, empty or whitespace-only token throws before anything is stored, so this
                // branch never writes a blank token.
                if (!StringUtils.isNotBlank(authToken)) {
                    throw IllegalArgumentException("Cannot save auth token - it is blank")
                }
                store.authToken = authToken
                Logger.tree.log("Auth-Token saved successfully.")
                // The server clock is updated only when the response carries a time. The token is
                // already saved in either case.
                val serverTime: Date? = response.serverTime
                if (serverTime != null) {
                    store.serverClock.update(serverTime)
                }
            }

            16 -> {
                // The cast only checks that the value is a Throwable. The error itself is not
                // used, and a generic technical-error state is posted instead.
                value as Throwable
                (target as DialogStateViewModel).dialogState.post(technicalError)
            }

            17 -> {
                // Same as id 16, except the technical error is shown through showErrorDialog
                // instead of being posted as dialog state.
                value as Throwable
                (target as ErrorDialogViewModel).showErrorDialog(technicalError)
            }

            18 -> {
                // Reports the error, queues a task for the fragment on its activity's UI thread,
                // then asks the error manager to go back to the previous fragment.
                val error = value as Throwable
                Logger.tree.report(error)
                val presenter = (target as ResultObserver).owner as DorvefenPresenter
                val fragment: Fragment = presenter.view as DorvefenFragment
                fragment.requireActivity().runOnUiThread(app.eligibility.UiThreadTask(fragment, 2))
                (presenter.errorManager as ErrorManager).handleError(error, backAction)
            }

            19 -> {
                val state = value as SessionState?
                val watcher = target as SessionWatcher
                // Only the session's type is kept on the watcher.
                watcher.sessionState = state!!.type
            }

            23 -> ProxyWriter.a(target as ProxyWriter, value as IOException)

            else -> {
                // Branches on the status ordinal. Ordinal 0 notifies maintenance and handles it
                // with LOGOUT_AND_RESTART_APP. Ordinal 1 notifies force update and handles it with
                // GO_TO_STORE. Ordinal 2 clears an open maintenance or force-update dialog. Any
                // other ordinal does nothing.
                val status = value as AppStatus
                val manager = target as ErrorManagerImpl
                val ordinal = status.ordinal
                val notifier = manager.notifier
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            val current = manager.currentDialog
                            // Only a maintenance or force-update dialog is cleared, so any other
                            // dialog being tracked is left alone. currentDialog is set to
                            // NO_DIALOG before the same value is published.
                            if (current == ErrorDialog.FORCE_UPDATE || current == ErrorDialog.MAINTENANCE_ERROR) {
                                val noDialog = ErrorDialog.NO_DIALOG
                                manager.currentDialog = noDialog
                                manager.dialogEvents.publish(noDialog)
                            }
                        }
                    } else {
                        // Listeners are notified first, then the error manager handles the
                        // force-update error.
                        AppStatusNotifier.dispatch(notifier::notifyForceUpdate)
                        manager.handleError(ForceUpdateException(""), ErrorAction.GO_TO_STORE)
                    }
                } else {
                    AppStatusNotifier.dispatch(notifier::notifyMaintenance)
                    manager.handleError(MaintenanceException(""), ErrorAction.LOGOUT_AND_RESTART_APP)
                }
            }
        }
    }

    override fun onResult(result: Any?) {
        // A null uri ends the activity with a cancel result. Otherwise the uri is kept on the
        // activity and, when a crop view exists, loaded into it asynchronously.
        val uri = result as Uri?
        val activity = receiver as CropImageActivity
        if (uri == null) {
            activity.setResultCancel()
        } else {
            activity.h0 = uri
            val cropImageView: CropImageView? = activity.j0
            cropImageView?.setImageUriAsync(uri)
        }
    }

    /**
     * Turns an absolute corner size into a fraction of the shorter side of the receiver rect.
     * Relative values pass through unchanged. Example: a corner that resolves to 20 on a 200 by
     * 100 rect becomes 20 / 100 = 0.2.
     */
    override fun transform(cornerSize: CornerValue): CornerValue {
        if (cornerSize is RelativeCornerValue) {
            return cornerSize
        }
        val bounds = receiver as RectF
        return RelativeCornerValue(cornerSize.resolve(bounds) / Math.min(bounds.width(), bounds.height()))
    }

    /**
     * Fades the header in as the page scrolls. Alpha is scrollY divided by the content height and
     * is not clamped here. Example: scrollY 150 over a 600 px content gives 0.25, and scrolling
     * past the content height gives more than 1.
     */
    override fun d(v: NestedScrollView, scrollY: Int) {
        val fragment = receiver as WeeksFragment
        // Both reads require the fragment's binding to be set and throw NullPointerException once
        // it is null.
        val binding: WeeksBinding = fragment.binding!!
        val binding2: WeeksBinding = fragment.binding!!
        val alpha = scrollY.toFloat() / binding2.content.height
        binding.header.setAlpha(alpha)
    }

    /**
     * Commits content from an input method to the receiver view and returns whether it counts as
     * committed. The content becomes a ClipData with one item for its content uri, plus the link
     * uri and the extras. That payload is handed to ViewSupport.receiveContent.
     */
    fun e(inputContent: InputContent, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        val sdkInt = Build.VERSION.SDK_INT
        var committed = false
        // On API 25 and above with flag bit 1 set, read permission is requested first. If that
        // request throws, the method returns false without delivering anything.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                inputContent.impl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return committed
            }
            val contentInfo = inputContent.impl.inputContentInfo() as Parcelable
            // The caller's bundle is copied, or a new one is created, so adding the content info
            // never changes the bundle that was passed in.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }
        val impl = inputContent.impl
        val clipData = ClipData(inputContent.impl.description(), ClipData.Item(impl.contentUri()))
        val builder: ContentPayload.Builder
        // API 31 and above use the platform builder. Older versions fill a compat builder field by
        // field. Both use source 2.
        if (sdkInt >= 31) {
            builder = ContentPayload.PlatformBuilder(clipData, 2)
        } else {
            val compatBuilder = ContentPayload.CompatBuilder()
            builder = compatBuilder
            compatBuilder.clip = clipData
            compatBuilder.source = 2
        }
        builder.setLinkUri(impl.linkUri())
        builder.setExtras(extras)
        val payload = builder.build()
        // Only a null return from receiveContent counts as committed. Any non-null return makes
        // the method report false.
        if (ViewSupport.receiveContent(receiver as View, payload) == null) {
            committed = true
        }
        return committed
    }

    /**
     * Id 0 forwards the confirm to the callback wrapped by the forwarding callback. Every other id
     * reloads the lobby view model with true and then empties its cached sections.
     */
    override fun handle(dialog: ActionDialog) {
        when (id) {
            0 -> ((receiver as DialogCallback) as ErrorDialogBuilder.ForwardingCallback).target.onConfirm()
            else -> {
                val fragment = receiver as PAPregnancyFolderLobbyFragment
                val viewModel: PregnancyFolderLobbyViewModel = fragment.lobbyFragmentViewModel
                viewModel.reload(true)
                viewModel.cachedSections.clear()
            }
        }
    }

    /**
     * Id 28 returns the store's snapshot. Any other id resets the job's store and returns null.
     */
    override fun run(): Any? {
        return when (id) {
            28 -> (receiver as SyncStore).snapshot()
            else -> {
                (receiver as SyncJob).store.reset()
                null
            }
        }
    }

    /**
     * Header height read from the layout params on the first insets pass. Later passes reuse it,
     * so the inset is added to the original height instead of stacking on the previous result.
     */
    private var baseHeaderHeight: Int? = null

    override fun onApplyInsets(v: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val fragment = receiver as EligibilityInnerScreenFragment
        val binding: EligibilityScreenBinding = fragment.binding!!
        val params = binding.header.binding.container.layoutParams as ViewGroup.MarginLayoutParams
        val baseHeight = baseHeaderHeight ?: params.height.also { baseHeaderHeight = it }
        // The top of the type 1 insets is added to the base height. Example: a 200 px base plus a
        // 60 px top inset, minus 16 dp at density 2.5 (40 px), gives 220 px.
        val height = baseHeight + insets.impl.getInsets(1).top
        val context = fragment.context
        val marginDp = 16f
        val displayMetrics = context?.resources?.displayMetrics
        params.height = height - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp, displayMetrics).toInt()
        val binding2: EligibilityScreenBinding = fragment.binding!!
        // The changed params are assigned back to the container so the new height is applied to
        // the view.
        binding2.header.binding.container.layoutParams = params
        return insets
    }

    /**
     * Each test overload casts the receiver to the matching failable predicate type and delegates
     * to its helper. Any Throwable from the helper propagates to the caller.
     */
    @Throws(Throwable::class)
    override fun test(value: Double): Boolean {
        return DoublePredicates.test(receiver as FailableDoublePredicate<*>, value)
    }

    @Throws(Throwable::class)
    override fun test(value: Int): Boolean {
        return FailableIntPredicates.test(receiver as FailableIntPredicate<*>, value)
    }

    @Throws(Throwable::class)
    override fun test(value: Any?): Boolean {
        return FailablePredicates.test(receiver as FailablePredicate<*, *>, value)
    }

    @Throws(Throwable::class)
    override fun test(first: Any?, second: Any?): Boolean {
        return BiPredicates.test(receiver as FailableBiPredicate<*, *, *>, first, second)
    }
}
