package oh

/** The name G4's first-commit imports use for favorites.FavoriteStateListener. */
typealias FavoriteClickListener = favorites.FavoriteStateListener
