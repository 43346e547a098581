package favorites

/**
 * Told when the favourite star of a result is toggled; state is the tracking state the click
 * moves from.
 */
interface FavoriteStateListener {
    fun onFavoriteStateChanged(state: Int)
}
