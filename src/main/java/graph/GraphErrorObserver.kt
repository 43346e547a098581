package graph

import labresults.compare.ComparePresenter

/**
 * Target of the graph screen's error callback; the error goes to the presenter's ErrorManager.
 */
class GraphErrorObserver(val presenter: ComparePresenter)
