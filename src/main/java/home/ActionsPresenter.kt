package home

/** The presenter forwarding actions to its view. */
typealias ActionsPresenter = app.fetus.FragmentPresenter
