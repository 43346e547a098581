package labs.results.listener

/**
 * Told when an expandable text row toggles.
 */
interface LongTextualListener {
    fun onExpandChanged(expanded: Boolean)
}
