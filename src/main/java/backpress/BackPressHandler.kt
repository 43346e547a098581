package backpress

/**
 * Implemented by fragments that may consume the back press before the activity handles it.
 */
interface BackPressHandler {
    fun handleBackPress(): Boolean
}
