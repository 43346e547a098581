package ai

/** The name G4's first-commit imports use for favorites.FavoriteStateListener. */
typealias FavoriteClickCallback = favorites.FavoriteStateListener
