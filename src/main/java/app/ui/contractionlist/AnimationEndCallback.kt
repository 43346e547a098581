package app.ui.contractionlist

/** AnimationEndCallback: the name the first commit gives contractionlist.ContractionListCallbacks. */
typealias AnimationEndCallback = contractionlist.ContractionListCallbacks
