package jallalin.viewmodel

import app.mapping.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.livedata.SingleLiveEvent
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.PregnancyAppGetPatientSelfTest

class SelfTestViewModel(
		errorManager: ErrorManager,
		errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

	/**
	 * A one-shot event that carries a single self-test result to the observing screen.
	 */
	val selfTestResult: SingleLiveEvent<PregnancyAppGetPatientSelfTest> = SingleLiveEvent()

}
