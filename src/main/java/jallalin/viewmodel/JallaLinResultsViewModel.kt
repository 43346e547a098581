package jallalin.viewmodel

import app.mapper.ErrorMapper
import androidx.lifecycle.s_2
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.ui.callback.JallaLinInteractor
import app.livedata.SingleLiveEvent2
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
	val reloadEvent = SingleLiveEvent2<Void>()

	val fileName: SingleLiveEvent2<String> = SingleLiveEvent2()

	val selfTests = s_2<List<PregnancyAppGetPatientSelfTest>>()

	val selfTestList: SingleLiveEvent2<List<PregnancyAppGetPatientSelfTest>> = SingleLiveEvent2()

	val refreshEvent = SingleLiveEvent2<Void>()

	val pdfAvailable: SingleLiveEvent2<Boolean> = SingleLiveEvent2()

	val shareEvent: SingleLiveEvent2<Void> = SingleLiveEvent2()

	/**
	 * The second element is a plain String that goes with the preview file, as set by whoever
	 * posts it.
	 */
	val previewFile: SingleLiveEvent2<Pair<PreviewFile, String>> = SingleLiveEvent2()

}
