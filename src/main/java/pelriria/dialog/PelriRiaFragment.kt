package pelriria.dialog

/** The fetus-movement dialog, under the name SwitchLambda imports. */
typealias PelriRiaFragment = PelriRiaBaseDialog
