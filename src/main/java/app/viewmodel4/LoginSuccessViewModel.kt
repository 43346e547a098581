/*
 * Keeps the repositories, session and mappers for a post-login screen, and exposes single-shot
 * events for loading state, test results, result pairs, self tests and the save, close and retry
 * signals. Failures funnel through onLoadError, which logs the message, switches loading off and
 * passes the throwable to the inherited handleError with DISMISS_ONLY. validateMemberId reuses
 * that path when its inputs are unusable. Subscriptions collected in disposables are released
 * once, in onCleared.
 */
package app.viewmodel4

import android.util.Log
import app.dispatch.ErrorAction
import app.error.ErrorManager
import app.fetus.ResultViewModel
import app.pregnancy.results.ResultsCategorySplitter
import app.mapping.ErrorMapper
import app.livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorRepository
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.repository.PALastPeriodDateRepository
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.repository.PregnancyAppTestsResultsRepository
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.PregnancyAppGetPatientSelfTest
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository.PregnancyAppJallaLinRepository
import f5.session.SessionManager
import kotlin.Pair
import io.reactivex.disposables.CompositeDisposable

class LoginSuccessViewModel(val albeDorRepository: AlbeDorRepository, val ultraSoundRepository: PregnancyAppTestsResultsRepository, val jallaLinRepository: PregnancyAppJallaLinRepository, val lastPeriodDateRepository: PALastPeriodDateRepository, val sessionHolder: SessionManager, val labResultsMapper: ResultsCategorySplitter, val errorManager: ErrorManager, errorMapper: ErrorMapper): ResultViewModel(errorManager) {
    /**
     * Kotlin runs initializers in declaration order, so the event fields and disposables below are
     * not yet set when subscribe() runs here.
     */
    init { subscribe() }

    val isLoading: SingleLiveEvent2<Boolean> = SingleLiveEvent2()
    val testResults: SingleLiveEvent2<List<PregnancyAppTestsResultsBO>> = SingleLiveEvent2()
    val testResultPairs: SingleLiveEvent2<Pair<List<PregnancyAppTestsResultsBO>, List<PregnancyAppTestsResultsBO>>> = SingleLiveEvent2()
    val selfTests: SingleLiveEvent2<List<PregnancyAppGetPatientSelfTest>> = SingleLiveEvent2()
    val saveSignal: SingleLiveEvent2<Void> = SingleLiveEvent2()
    val closeSignal: SingleLiveEvent2<Void> = SingleLiveEvent2()
    val retrySignal: SingleLiveEvent2<Void> = SingleLiveEvent2()
    val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // The check makes onCleared() safe to call more than once; the group is disposed only the
        // first time.
        if (!this.disposables.isDisposed) {
            this.disposables.dispose()
        }
    }

    fun onLoadError(it: Throwable) {
        // Log.e takes a non-null message, so a throwable without one logs an empty string.
        Log.e("PregnancyAppLoginSuccessActivityViewModel", it.message ?: "")
        this.isLoading.value = false
        handleError(it, ErrorAction.DISMISS_ONLY)
    }

    fun validateMemberId(memberId: Int?, memberIdCode: String?): Boolean {
        // Example: (7, "A") returns true, while (7, null) or (-1, "A") report the error through
        // onLoadError and return false.
        return if (memberId != null && memberId != -1 && memberIdCode != null) true else { onLoadError(Throwable("memberIdCode or memberId cannot be null")); false }
    }
}
