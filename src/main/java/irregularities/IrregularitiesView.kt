package irregularities

/** The irregular lab results view. */
typealias IrregularitiesView = app.labresults3.IrregularResultsView
