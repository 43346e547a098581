package selectablelist

/** SelectableListAdapter: the name the first commit gives labresults.adapter.ResultsAdapter. */
typealias SelectableListAdapter = labresults.adapter.ResultsAdapter
