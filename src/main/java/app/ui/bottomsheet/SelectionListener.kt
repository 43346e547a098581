package app.ui.bottomsheet

/**
 * Told which row of a SelectionAdapter the user picked.
 */
interface SelectionListener {
    fun onItemSelected(position: Int)
}
