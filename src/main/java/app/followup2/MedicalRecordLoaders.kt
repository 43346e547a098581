package app.followup2

import app.callbacks2.CallbackDispatcher
import app.callbacks2.ResultCallback
import app.viewmodel4.LoginSuccessViewModel
import com.renletix.maccabipregnancy.keptclasses.api.Category
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

// The medical-record lobby's loads (PregnancyAppFollowUpTestsFragment's buttons). Each result goes
// to the LoginSuccessViewModel handler the dispatchers hold for it (CallbackDispatcher 15..18,
// ResultCallback 13..16), which clears isLoading and posts the matching signal.

/** Category ids of the results service: 6 and 1 are the two lists ResultsCategorySplitter keeps. */
private const val CATEGORY_SIX = 6
private const val CATEGORY_ONE = 1

private fun LoginSuccessViewModel.session() = sessionHolder.getScope().value

private fun LoginSuccessViewModel.keep(disposable: Disposable) {
    disposables.add(disposable)
}

/** Pregnancy follow-up visits: saveSignal, or closeSignal when they are available soon. */
fun LoginSuccessViewModel.loadFollowUp() {
    isLoading.value = true
    keep(albeDorRepository.getMedicalRecordsFollowUpData()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { CallbackDispatcher(1, this, LoginSuccessViewModel::class.java, "onFollowUp", "", 0, 18).invoke(it) },
            { ResultCallback(1, this, LoginSuccessViewModel::class.java, "onFollowUpError", "", 0, 16).invoke(it) }
        ))
}

/** The urine self tests of the member: selfTests. */
fun LoginSuccessViewModel.loadSelfTests() {
    val session = session() ?: return
    if (!validateMemberId(session.memberIdCode, session.memberId)) return
    isLoading.value = true
    keep(jallaLinRepository.getPatientSelfTest(session.memberIdCode.toString(), session.memberId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { CallbackDispatcher(1, this, LoginSuccessViewModel::class.java, "onSelfTests", "", 0, 17).invoke(it) },
            { ResultCallback(1, this, LoginSuccessViewModel::class.java, "handleError", "", 0, 15).invoke(it) }
        ))
}

/** The ultrasound results since the last period: testResults. */
fun LoginSuccessViewModel.loadUltrasoundResults() {
    val session = session() ?: return
    if (!validateMemberId(session.memberIdCode, session.memberId)) return
    isLoading.value = true
    keep(ultraSoundRepository.getTestsResults(session.memberIdCode, session.memberId,
        lastPeriodDateRepository.getLastPeriodDateString(), arrayListOf())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { CallbackDispatcher(1, this, LoginSuccessViewModel::class.java, "onTestResults", "", 0, 16).invoke(it) },
            { ResultCallback(1, this, LoginSuccessViewModel::class.java, "handleError", "", 0, 14).invoke(it) }
        ))
}

/** The lab results since the last period, split in two lists: testResultPairs. */
fun LoginSuccessViewModel.loadLabResults() {
    val session = session() ?: return
    if (!validateMemberId(session.memberIdCode, session.memberId)) return
    isLoading.value = true
    keep(ultraSoundRepository.getTestsResults(session.memberIdCode, session.memberId,
        lastPeriodDateRepository.getLastPeriodDateString(),
        arrayListOf(Category(CATEGORY_SIX), Category(CATEGORY_ONE)))
        .map(labResultsMapper)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { CallbackDispatcher(1, this, LoginSuccessViewModel::class.java, "onTestResultPairs", "", 0, 15).invoke(it) },
            { ResultCallback(1, this, LoginSuccessViewModel::class.java, "handleError", "", 0, 13).invoke(it) }
        ))
}
