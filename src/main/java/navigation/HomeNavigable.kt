package navigation

/**
 * Implemented by activities that decide whether an error may send the user back to main.
 */
interface HomeNavigable {
    fun canOpenMain(): Boolean
}
