/*
 * Holds the state of a pregnancy test-results screen. updateResults sends an incoming list either
 * into results or into a no-results signal. The other single-fire events carry PDF, preview,
 * Throwable and loading payloads to observers.
 */
package app.pregnancy.results2

import androidx.lifecycle.MutableLiveData
import app.callbacks2.ReadStatusChecker
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.ui.callback.JallaLinInteractor
import app.mapping.ErrorMapper
import app.livedata.SingleLiveEvent2
import com.renletix.obnetec.api.model.common.PreviewFile
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO
import f5.session.SessionManager

class PregnancyResultsViewModel(val pregnancyAppPdfViewModelHelper: JallaLinInteractor,
        val isReadViewModelHelper: ReadStatusChecker,
        val sessionHolder: SessionManager,
        errorManager: ErrorManager, errorMapper: ErrorMapper) : BaseViewModel(errorManager, errorMapper) {

    val results = MutableLiveData<List<PregnancyAppTestsResultsBO>>()

    val noResultsEvent = SingleLiveEvent2<Boolean>()

    val pdfEvent = SingleLiveEvent2<kotlin.Pair<SessionManager, PregnancyAppTestsResultsBO>>()

    val previewEvent = SingleLiveEvent2<kotlin.Pair<PreviewFile, String>>()

    val refreshEvent = SingleLiveEvent2<Throwable>()

    val loadingEvent = SingleLiveEvent2<Boolean>()

    fun updateResults(list: List<PregnancyAppTestsResultsBO>?) {
        // Null and empty lists are handled the same way, and in that case results keeps its
        // previous value.
        if (list !=null && list.isNotEmpty()) {
            // noResultsEvent is set before results, so observers receive false before the new list
            // arrives.
            noResultsEvent.value = false
            results.value = list
        } else {
            noResultsEvent.value = true
        }
    }

}
