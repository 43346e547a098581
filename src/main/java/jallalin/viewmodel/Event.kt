package jallalin.viewmodel

/**
 * A value delivered once: the first getContentIfNotHandled() returns it, every later call null
 * (so a screen that observes it again after re-creation does not act twice).
 */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
