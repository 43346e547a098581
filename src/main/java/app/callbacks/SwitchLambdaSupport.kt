package app.callbacks

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import app.presentation.StatusViewModel
import app.storage.TempFileStore
import app.ui.callback.JallaLinInteractor
import savefile.SaveFileNameFragment
import tracking.managers.ManagerRegistry

// Members SwitchLambda's branches name under their earlier names, mapped to the current types.

/** The callback a back gesture is in progress for. */
val OnBackPressedDispatcher.inProgressCallback: OnBackPressedCallback? get() = d

/** The dispatcher's callbacks, in the order they were added. */
val OnBackPressedDispatcher.callbacks: List<OnBackPressedCallback> get() = c

/** Whether the callback is enabled. */
val OnBackPressedCallback.enabled: Boolean get() = isEnabled

/** Each lobby item type's manager and the types it waits for. */
val ManagerRegistry.mapManageable get() = managersByType!!

/** The file screen's shared view model. */
val SaveFileNameFragment.fileViewModel: StatusViewModel? get() = sharedViewModel2

/** The file name event. */
val StatusViewModel.fileName get() = textEvent

/** The store the files are fetched from. */
val JallaLinInteractor.repository: TempFileStore get() = filesUtil

/** Fetches the requested file as a preview file. */
fun TempFileStore.fetchFile(request: com.renletix.obnetec.api.model.common.FileDataRequest) = createPreviewFile(request)

/** The labs container's activity bridge and its error event. */
val com.obnetec.labssdk.ui.main.view.LabsSdkContainerFragment.containerViewModel get() = mainViewModel

@Suppress("UNCHECKED_CAST")
val app.labresults2.MainViewModel.errorData
    get() = secondStateEvent as androidx.lifecycle.MutableLiveData<Pair<*, *>>

/** The eligibility inner screen event. */
val app.eligibility2.PregnancyEligibilityViewModel.innerScreen get() = observableContentDetails

/** The comments screen's empty-state view, shown again when the list is reset. */
val app.databinding.ConstraintRecyclerBinding.progressView get() = content

/** The fetus-movement dialog's movement indicator. */
val pelriria.dialog.PelriRiaDialogBinding.movementsView get() = indicator

/** The clicks screen's list, and the medical-record notice layout hidden once items arrive. */
val app.databinding.UserDetailsBinding.clicksList get() = userDetailsView
val app.databinding.UserDetailsBinding.loadingLayout get() = userInfoBinding
val app.databinding.LinearLayoutContainerBinding.loadingView: android.view.View get() = rootLayout
