package labs.trackedtests

/** The tracked-tests screen is the lab results' list screen. */
typealias TrackedTestsFragment = labresults.ResultsListFragment
