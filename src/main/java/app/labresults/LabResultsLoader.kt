package app.labresults

import app.labresults4.LabResultsState
import io.reactivex.internal.observers.ConsumerSingleObserver

/**
 * The running lab-results request of a LabResultsPresenter.
 */
class LabResultsLoader {
    lateinit var presenter: LabResultsPresenter
    var repository: LabResultsState? = null
    var disposable: ConsumerSingleObserver<Any>? = null
}
