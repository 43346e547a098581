package app.editmode

/**
 * Whether the my-lists list is in edit (multi-select) mode; shared by the adapter and its rows'
 * click handler.
 */
object CloseHelper {
    @JvmStatic
    var editMode: Boolean = false
}
