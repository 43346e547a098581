package oh

/**
 * A screen that reports itself to analytics.
 */
interface ScreenTracker {
    fun trackScreen()
}
