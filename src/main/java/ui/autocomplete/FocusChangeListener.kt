package ui.autocomplete

import android.view.View

/**
 * Listener for focus change events of a view.
 */
class FocusChangeListener(
    val actionOnFocus: () -> Unit,
    val actionNotFocused: () -> Unit,
) : View.OnFocusChangeListener {

    /**
     * Exactly one of the two actions runs on every focus change.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) actionOnFocus() else actionNotFocused()
    }

}
