package app.listener

/**
 * Told which option of a filter list was tapped.
 */
interface FilterSelectionListener {
    fun onOptionSelected(position: Int)
}
