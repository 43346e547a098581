/*
 * Holds the contraction timer presenter and a one-shot loading flag for a screen. It also owns a
 * CompositeDisposable whose subscriptions are all disposed when the view model is cleared.
 */
package app.contraction2

import app.contraction3.ContractionMode
import app.contraction3.ContractionState
import app.contraction3.ContractionTimerPresenter
import app.error.ErrorManager
import app.fetus.ResultViewModel
import errormapper.ErrorMapper
import livedata.SingleLiveEvent2
import io.reactivex.disposables.CompositeDisposable

class ContractionViewModel(
    val dalroRoManager: ContractionTimerPresenter<ContractionState, ContractionMode>,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : ResultViewModel(errorManager) {
    val disposables = CompositeDisposable()
    val loadingState = SingleLiveEvent2<Boolean>()
    /**
     * super.onCleared runs first, then the held subscriptions are disposed so none keep delivering
     * after clearing.
     */
    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }
}
