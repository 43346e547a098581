package app.dispatch

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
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
import app.configuration.AppStatus
import app.configuration.ConfigurationErrorObserver
import app.error.DialogCallback
import app.error.ErrorDialogBuilder
import app.error.ErrorManager
import app.error.ErrorManagerImpl
import app.storage.PermissionRequester
import app.storage.PermissionResult
import app.storage.PermissionType
import app.model.ModelHolder
import app.databinding.EligibilityScreenBinding
import app.databinding.WeeksBinding
import app.ui.widget.ActionDialog
import filetypes.FileResultType
import app.labresults3.IrregularResultsFragment
import app.labresults3.IrregularResultsView
import app.labresults.LabResultsLoader
import app.feature.model.LabItem
import app.labresults4.LabResultsResponseModel
import app.presentation.PregnancyFolderLobbyViewModel
import tracking.managers.ManagerRegistry
import observers.ResultObserver
import app.viewmodels2.ImageUploadViewModel
import labresults.compare.CompareLoadState
import labresults.compare.ComparePresenter
import labresults.compare.LabCompareView
import app.labresults3.IrregularResultsController
import app.di4.SessionWatcher
import f5.session.F5Session
import app.dorvefen.DorvefenFragment
import app.dorvefen.DorvefenPresenter
import app.weeks2.WeeksFragment
import org.apache.commons.lang3.StringUtils
import java.util.Date
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.fetus.FragmentPresenter
import app.fetus.ResultViewModel
import app.selectable.BaseViewModel
import app.ui.widget.DialogButton
import io.reactivex.functions.Consumer
import timber.log.Timber
import app.eligibility.UiThreadTask

/**
 * Shared callback implementation; [id] selects the behaviour and [receiver] is the object it acts on.
 */
class CallbackDispatcher(val receiver: Any?, val id: Int) :
    DialogButton.ButtonListener,
    OnApplyWindowInsetsListener,
    Consumer<Any?>,
    PermissionRequester.PermissionCallback,
    SpinnerReselctingItimes.DialogDismissListener,
    NestedScrollView.OnScrollChangeListener,
    PermissionRequester.ResultHandler {

    /**
     * When granted, the camera request is sent only if the picker is idle, so repeated grants
     * cannot queue a second request. When denied and no rationale is to be shown, a dismiss-only
     * error is raised. When denied with a rationale, nothing happens.
     */
    override fun onPermissionResult(result: PermissionResult) {
        val fragment = receiver as PregnancyAppProfilePictureFragment
        if (result.granted) {
            val viewModel: ImageUploadViewModel = fragment.viewModel
            val fileResultType = FileResultType.Camera
            if (!viewModel.clickGuard.isBlocked()) {
                viewModel.fileResultTypeEvent.setValue(fileResultType)
            }
        } else if (!result.showRationale) {
            val viewModel: BaseViewModel = fragment.viewModel
            val permissionType = PermissionType.CAMERA_PERMISSION_REJECTED
            viewModel.handleError(PermissionRejectedException(permissionType), ErrorAction.DISMISS_ONLY)
        }
    }

    override fun accept(value: Any?) {
        val technicalError = ErrorDialog.TECHNICAL_ERROR
        val backAction = ErrorAction.BACK_PREVIOUS_FRAGMENT
        val target = receiver
        when (id) {
            3 -> {
                val response = value as LabResultsResponseModel
                val loader = target as LabResultsLoader
                val items: ArrayList<LabItem> = response.entries!!
                val expanded = response.isPartial
                // Results are shown only when the list is non-empty and both header and sub-header
                // are present. Otherwise nothing is called, and the loading indicator stays
                // visible.
                if (!items.isEmpty()) {
                    val header = response.doctorName
                    if (header != null) {
                        val subHeader = response.testDate
                        if (subHeader != null) {
                            val presenter = loader.presenter
                            presenter.view.hideLoading()
                            presenter.view.showResults(header, subHeader, items, expanded!!)
                        }
                    }
                }
            }

            5 -> {
                val error = value as Throwable
                val presenter: ComparePresenter = (target as CompareLoadState).presenter
                (presenter.view as LabCompareView).showError()
                (presenter.errorManager as ErrorManager).handleError(error, backAction)
            }

            // A configuration failure is reported and then published as NORMAL status, so the
            // error itself never blocks the app.
            12 -> {
                val error = value as Throwable
                val repository = (target as ConfigurationErrorObserver).repository
                Timber.e(error)
                val status = AppStatus.NORMAL
                repository.cache.onNext(status)
            }

            13 -> {
                val info = value as BasicCustomerInfo
                val fragment = target as IrregularResultsFragment
                fragment.customerInfo = info
                fragment.greetingText.setText(fragment.getString(R.string.hello_x, info.firstName))
            }

            14 -> {
                val error = value as Throwable
                val presenter: ComparePresenter = (target as IrregularResultsController).presenter
                (presenter.view as IrregularResultsView).hideLoading()
                val exitAction = ErrorAction.EXIT_ACTIVITY
                (presenter.errorManager as ErrorManager).handleError(error, exitAction)
            }

            15 -> {
                val response = value as AuthTokenResponse
                val store = target as ModelHolder
                val authToken = response.authToken
                // A null, empty or whitespace-only token throws before anything is stored, so the
                // previous token and clock stay unchanged.
                if (!StringUtils.isNotBlank(authToken)) {
                    throw IllegalArgumentException("Cannot save auth token - it is blank")
                }
                store.authToken = authToken
                Timber.d("Auth-Token saved successfully.")
                // Server time is optional; the clock is updated only when the response carries it.
                val serverTime: Date? = response.serverTime
                if (serverTime != null) {
                    store.serverClock.setTime(serverTime)
                }
            }

            16 -> {
                // The value is only cast. Anything other than a Throwable throws
                // ClassCastException before the dialog is shown.
                value as Throwable
                (target as FragmentPresenter).view.showResult(technicalError)
            }

            17 -> {
                value as Throwable
                (target as ResultViewModel).publishResult(technicalError)
            }

            18 -> {
                val error = value as Throwable
                Timber.e(error)
                val presenter = (target as ResultObserver).owner as DorvefenPresenter
                val fragment: Fragment = presenter.view as DorvefenFragment
                // The UI-thread task is posted before the error is handled, so it runs on the main
                // thread whichever thread delivered the error.
                fragment.requireActivity().runOnUiThread(UiThreadTask(fragment, 2))
                (presenter.errorManager as ErrorManager).handleError(error, backAction)
            }

            19 -> {
                val state = value as F5Session?
                val watcher = target as SessionWatcher
                // A null state throws NullPointerException here rather than leaving the previous
                // session type.
                watcher.sessionState = state!!.type
            }

            else -> {
                // Ordinal 0 shows maintenance and logs out. Ordinal 1 forces an update. Ordinal 2
                // clears only a force-update or maintenance dialog, leaving other dialogs up. Any
                // other ordinal is ignored.
                val status = value as AppStatus
                val manager = target as ErrorManagerImpl
                val ordinal = status.ordinal
                val notifier = manager.notifier
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            val current = manager.currentDialog
                            if (current == ErrorDialog.FORCE_UPDATE || current == ErrorDialog.MAINTENANCE_ERROR) {
                                val noDialog = ErrorDialog.NO_DIALOG
                                manager.currentDialog = noDialog
                                manager.dialogEvents.onNext(noDialog)
                            }
                        }
                    } else {
                        // The notifier is dispatched before the error dialog is requested.
                        ManagerRegistry.runInBackground(notifier.get()::notifyForceUpdate)
                        manager.handleError(ForceUpdateException(""), ErrorAction.GO_TO_STORE)
                    }
                } else {
                    ManagerRegistry.runInBackground(notifier.get()::notifyMaintenance)
                    manager.handleError(MaintenanceException(""), ErrorAction.LOGOUT_AND_RESTART_APP)
                }
            }
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = receiver as WeeksFragment
        val binding: WeeksBinding = fragment.binding!!
        val binding2: WeeksBinding = fragment.binding!!
        // Header alpha follows scroll progress, e.g. scrollY 150 over a content height of 300
        // gives 0.5.
        val alpha = scrollY.toFloat() / binding2.weekImage.height
        binding.alphaViewLayout.setAlpha(alpha)
    }

    /**
     * Id 0 forwards the confirmation to the wrapped callback. Any other id reloads the lobby and
     * then drops its cached sections.
     */
    override fun onClick(dialog: ActionDialog) {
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

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = receiver as EligibilityInnerScreenFragment
        val binding: EligibilityScreenBinding = fragment.binding!!
        val params = binding.appBar.binding.container.layoutParams as ViewGroup.MarginLayoutParams
        // The header grows by the top inset minus 16dp. For example, 200px plus a 72px inset at
        // density 3 (16dp = 48px) gives 224px. The same insets object is returned unchanged.
        val height = params.height + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val context = fragment.context
        val marginDp = 16f
        val displayMetrics = context?.resources?.displayMetrics
        params.height = height - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp, displayMetrics).toInt()
        val binding2: EligibilityScreenBinding = fragment.binding!!
        binding2.appBar.binding.container.layoutParams = params
        return insets
    }
}
