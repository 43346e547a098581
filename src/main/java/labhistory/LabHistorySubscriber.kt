package labhistory

/** The lab history load state. */
typealias LabHistorySubscriber = labresults.compare.CompareLoadState
