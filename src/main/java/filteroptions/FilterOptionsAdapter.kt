package filteroptions

/** The filter-options adapter under the package DispatchingObserver names. */
typealias FilterOptionsAdapter = app.filteroptions.FilterOptionsAdapter
