package labresults.compare;

import app.labresults4.LabResultsState;

/**
 * Data and running subscription of the compare presenter
 */
public final class CompareLoadState {

    /**
     * Set in p0 and disposed together with the state in i0.
     */
    public xi.e_2 subscription;
    public ComparePresenter presenter;
    public LabResultsState interactor;
}
