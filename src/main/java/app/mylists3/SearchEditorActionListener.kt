/*
 * Handles the keyboard's Done action in the search dialog. Non-empty text is published as the
 * shared subtitle, and then the keyboard is hidden and the dialog dismissed.
 */
package app.mylists3

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SearchEditorActionListener(
    val owner: UserNameFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        // Only Done is consumed. Other actions return false so default handling continues. Empty
        // input still closes the dialog, but nothing is published.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val currentBinding = owner.binding!!
            if (currentBinding.searchInput.text.toString().length > 0) {
                val sharedViewModel = owner.sharedViewModel
                val inputBinding = owner.binding!!
                val s = inputBinding.searchInput.text.toString()
                sharedViewModel.subtitleLive.value = s
            }
            val imm = owner.imm
            val tokenBinding = owner.binding!!
            imm.hideSoftInputFromWindow(tokenBinding.searchInput.windowToken, 0)
            owner.dismiss()
            handled = true
        }
        return handled
    }
}
