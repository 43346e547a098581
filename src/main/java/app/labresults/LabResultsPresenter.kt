package app.labresults

import app.error.ErrorManager
import app.labresults4.LabResultsState
import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter of the legacy lab-results page; the fragment sets host, view and loader.
 */
class LabResultsPresenter(val repository: LabResultsState, val errorManager: ErrorManager) {
    var host: LabResultsFragment? = null
    lateinit var view: LabResultsView
    var loader: LabResultsLoader? = null
    val disposables = CompositeDisposable()
}
