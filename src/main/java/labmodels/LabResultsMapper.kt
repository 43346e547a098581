package labmodels

/**
 * LabResultsMapper: the name the lab-results mapping (ActionDispatcher 21) gives the page's
 * app.labresults4.LabResultsState, whose loading flag it clears and whose config formats the rows.
 */
typealias LabResultsMapper = app.labresults4.LabResultsState
