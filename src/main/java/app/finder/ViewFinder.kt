package app.finder

/**
 * Shared by the legacy lab-results adapters a page creates; it keeps which rows are expanded.
 */
class ViewFinder {
    val expandedPositions = HashSet<Int>()
}
