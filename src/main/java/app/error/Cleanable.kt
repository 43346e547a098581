/*
 * Declares a single cleanup hook, which ErrorNavigator passes to ErrorDisplayer.display.
 */
package app.error

interface Cleanable {
    fun cleanup()
}
