/*
 * Carries a presenter, the state whose api issues requests, and the subscription to dispose.
 */
package app.labresults3;

import app.labresults4.LabResultsState;

import labresults.compare.ComparePresenter;

public final class IrregularResultsController {

    public ComparePresenter presenter;
    public LabResultsState repository;
    public io.reactivex.internal.observers.ConsumerSingleObserver disposable;
}
