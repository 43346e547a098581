package adapteroptions

/** The adapter's view finder options. */
typealias AdapterOptions = app.finder.ViewFinder
