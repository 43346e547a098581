package labresults.compare;

import app.labresults4.LabResultsState;

/**
 * Data and running subscription of the compare presenter
 */
public final class CompareLoadState {

    /**
     * Set in p0 and disposed together with the state in i0.
     */
    public io.reactivex.internal.observers.ConsumerSingleObserver subscription;
    public ComparePresenter presenter;
    public LabResultsState interactor;
}
