package app.dorvefen;

import labresults.api.LabResultsApi;

/**
 * Holds the LabResultsApi that DorvefenPresenter.start queries for lab results.
 */
public final class DorvefenServiceHolder {

    public LabResultsApi service;
}
