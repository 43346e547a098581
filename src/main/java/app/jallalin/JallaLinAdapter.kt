package app.jallalin

/** The self-test screen's list adapter. */
typealias JallaLinAdapter = adapters.UrineTestResultsAdapter
