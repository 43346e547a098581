package app.fetus

import app.contraction2.ContractionViewModel
import app.zenrivex.ZenriVexViewModel

/*
 * The members PelriRiaBaseActivity and its observers call, under the names they call them.
 */

/** The movement view model's subscriptions, disposed with it. */
internal val ZenriVexViewModel.disposables get() = timer

/** The no-movement dialog requests: whether to show it and the movements counted so far. */
internal val ZenriVexViewModel.noActionEvents get() = stateEvents

/** The contraction timer the view model follows. */
internal val ContractionViewModel.trackingManager get() = dalroRoManager
