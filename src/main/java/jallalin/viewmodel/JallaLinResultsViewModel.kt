package jallalin.viewmodel

import app.mapper.ErrorMapper
import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.ui.callback.JallaLinInteractor
import app.livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.keptclasses.api.jallalin.model.JallaLinNewTestIdRaw
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.PregnancyAppGetPatientSelfTest
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository.PregnancyAppJallaLinRepository
import com.renletix.obnetec.api.model.common.PreviewFile
import io.reactivex.android.schedulers.AndroidSchedulers
import f5.session.SessionManager

class JallaLinResultsViewModel(
	pregnancyAppJallaLinRepository: PregnancyAppJallaLinRepository,
	pdfViewModelHelper: JallaLinInteractor,
	errorManager: ErrorManager,
	errorMapper: ErrorMapper,
	val sessionHolder: SessionManager
							   ) : BaseViewModel(
	errorManager,
	errorMapper
											)
{

	/**
	 * The constructor arguments are kept as public properties so the screen can call the
	 * repository and helper directly.
	 */
	val repository: PregnancyAppJallaLinRepository = pregnancyAppJallaLinRepository

	val pdfHelper: JallaLinInteractor = pdfViewModelHelper

	/**
	 * Void events below carry no payload and are fired by posting null.
	 */
	val reloadEvent = SingleLiveEvent2<Void>()

	val fileName: SingleLiveEvent2<String> = SingleLiveEvent2()

	val selfTests = MutableLiveData<List<PregnancyAppGetPatientSelfTest>>()

	val selfTestList: SingleLiveEvent2<List<PregnancyAppGetPatientSelfTest>> = SingleLiveEvent2()

	val refreshEvent = SingleLiveEvent2<Void>()

	val pdfAvailable: SingleLiveEvent2<Boolean> = SingleLiveEvent2()

	val shareEvent: SingleLiveEvent2<Boolean> = SingleLiveEvent2()

	/**
	 * The second element is a plain String that goes with the preview file, as set by whoever
	 * posts it.
	 */
	val previewFile: SingleLiveEvent2<Pair<PreviewFile, String>> = SingleLiveEvent2()

	// The self-test lobby's state and navigation events (PregnancyAppJallaLinFragment).

	/** The previous self-tests the screen lists (PregnancyAppGetPatientSelfTest rows). */
	val urineTestsResults = MutableLiveData<List<android.os.Parcelable>>()

	/** A new test was registered: the disclaimer alert opens for its id. */
	val navigateToAlert = MutableLiveData<Event<String>>()

	/** Hand the test over to the scanner app. */
	val navigateToJallaLinScanner = SingleLiveEvent2<Void>()

	/** Set (posted) while the self-test web flow is being opened. */
	val isHeadingToWebView = MutableLiveData<Boolean>()

	/**
	 * The stand-in issued a new self-test id (DispatchingClickListener 21): the list is read again,
	 * now holding the new test, and the disclaimer alert opens for the id.
	 */
	fun onSelfTestIdAdded(result: Any?) {
		val session = sessionHolder.state
		errorHandler.add(repository.getPatientSelfTest(session.memberIdCode.toString(), session.memberId)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ urineTestsResults.value = it }, ::handleError))
		navigateToAlert.value = Event((result as JallaLinNewTestIdRaw).testId)
	}

	/** A message for the screen's snack bar. */
	val showSnackBar = SingleLiveEvent2<String>()

	/** The test was registered: the approved screen opens. */
	val navigateToSmiley = SingleLiveEvent2<Void>()

	/** The pregnancy details are needed before the test. */
	val navigateToPregInfoRequest = MutableLiveData<Event<Unit>>()

	/** The date the approved screen shows (ARG_BIRTH_DATE). */
	val nextApprovedDate = SingleLiveEvent2<String>()

	/** An AppsFlyer event name to log. */
	val updateAppsFlyerInstall = SingleLiveEvent2<String>()

}
