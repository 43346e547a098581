package favorites

/** The name G4's first-commit imports use for favorites.FavoriteStateListener. */
typealias FavoritesListener = favorites.FavoriteStateListener
