/*
 * Reacts to a LiveData emission on the search dialog. Mode 0 hides the soft keyboard and dismisses
 * the dialog, and any other mode submits the typed text.
 */
package app.mylists3

import androidx.lifecycle.Observer

class KeyboardObserver(
    val fragment: UserNameFragment,
    val mode: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val v = o as Void?
        when (mode) {
            0 -> {
                fragment.imm.hideSoftInputFromWindow(
                    fragment.binding!!.searchInput.windowToken, 0
                )
                fragment.dismiss()
            }
            else -> {
                // Read the text before resetInput clears it.
                val s = fragment.binding!!.searchInput.text.toString()
                fragment.sharedViewModel.subtitleLive.value = s
                fragment.resetInput()
            }
        }
    }
}
