package followup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO

/**
 * Activity-scoped holder of the follow-up test results, one list per test kind, shared between
 * the follow-up screens and the test results screen. Built by the default factory.
 */
class FollowUpTestsViewModel : ViewModel() {
    val ultrasoundLiveData = MutableLiveData<List<PregnancyAppTestsResultsBO>>()
    val biosurveyLiveData = MutableLiveData<List<PregnancyAppTestsResultsBO>>()
    val labResultsFollowUpsLiveData = MutableLiveData<List<PregnancyAppTestsResultsBO>>()
}
