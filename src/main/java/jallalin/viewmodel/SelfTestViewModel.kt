/*
 * Exposes a one-shot self-test result event and a wrapped navigation event. Its error manager and
 * mapper go straight to BaseViewModel.
 */
package jallalin.viewmodel

import app.mapper.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.PregnancyAppGetPatientSelfTest

class SelfTestViewModel(
		errorManager: ErrorManager,
		errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

	/**
	 * This class never assigns it. Callers post the result.
	 */
	val selfTestResult: SingleLiveEvent2<PregnancyAppGetPatientSelfTest> = SingleLiveEvent2()

	/** The birth date is needed: the pregnancy-info screen opens. */
	val navigateToBirthDate = androidx.lifecycle.MutableLiveData<Event<Unit>>()

}
