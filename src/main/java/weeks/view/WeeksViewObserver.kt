package weeks.view

/** WeeksViewObserver: the name the first commit gives weeks.view.WeeksViewObserverSetup. */
typealias WeeksViewObserver = weeks.view.WeeksViewObserverSetup
