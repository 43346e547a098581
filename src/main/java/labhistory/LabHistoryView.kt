package labhistory

/**
 * A screen that lists the earlier results of a lab test.
 */
interface LabHistoryView {
    fun showHistory(history: List<*>)
}
