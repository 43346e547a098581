package labs.results

import labs.results.listener.LongTextualListener

/**
 * Keeps the expanded state of the compare row at position.
 */
class ExpandToggleListener(
    private val adapter: LabResultsCompareAdapter,
    private val position: Int
) : LongTextualListener {
    override fun onExpandChanged(expanded: Boolean) {
        adapter.expandedStates[position] = expanded
    }
}
