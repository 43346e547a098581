package app.listener

/**
 * Told which option of a filter list was tapped. The adapter's click handler calls
 * onOptionSelected, the bottom sheet implements onItemSelected.
 */
interface FilterSelectionListener {
    fun onItemSelected(index: Int)

    fun onOptionSelected(position: Int) = onItemSelected(position)
}
