package filter

/**
 * The labs SDK's filter step; LabResultsViewModel2 receives it from MainModule.
 */
class FilterLogic
