package jallalin.viewmodel

import app.mapping.ErrorMapper
import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.ui.callback.JallaLinInteractor
import app.livedata.SingleLiveEvent
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.PregnancyAppGetPatientSelfTest
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository.PregnancyAppJallaLinRepository
import com.renletix.obnetec.api.model.common.PreviewFile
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
	val reloadEvent = SingleLiveEvent<Void>()

	val fileName: SingleLiveEvent<String> = SingleLiveEvent()

	val selfTests = MutableLiveData<List<PregnancyAppGetPatientSelfTest>>()

	val selfTestList: SingleLiveEvent<List<PregnancyAppGetPatientSelfTest>> = SingleLiveEvent()

	val refreshEvent = SingleLiveEvent<Void>()

	val pdfAvailable: SingleLiveEvent<Boolean> = SingleLiveEvent()

	val shareEvent: SingleLiveEvent<Void> = SingleLiveEvent()

	/**
	 * The second element is a plain String that goes with the preview file, as set by whoever
	 * posts it.
	 */
	val previewFile: SingleLiveEvent<Pair<PreviewFile, String>> = SingleLiveEvent()

}
