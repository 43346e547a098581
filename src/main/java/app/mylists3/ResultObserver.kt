/*
 * Handles edit view model emissions by mode: mode 0 forwards an integer to the shared view model's
 * progress value, and any other mode clears the search input.
 */
package app.mylists3

import androidx.lifecycle.Observer

class ResultObserver(
    val fragment: UserNameFragment,
    val mode: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                val i = o as Int
                fragment.sharedViewModel.progressLive.value = i
            }
            else -> {
                val v = o as Void?
                fragment.resetInput()
            }
        }
    }
}
