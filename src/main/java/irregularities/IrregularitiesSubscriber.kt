package irregularities

/** The irregular lab results controller. */
typealias IrregularitiesSubscriber = app.labresults3.IrregularResultsController
