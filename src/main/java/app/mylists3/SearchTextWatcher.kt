/*
 * Keeps the search bar's controls in step with its text. In mode 0 the owner is a
 * UserNameFragment, and its action icon and clear container are toggled on each edit. Any other
 * mode only asks a PregnancyAppUserNameFragment to show its delete button after each change.
 */
package app.mylists3

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppUserNameFragment

class SearchTextWatcher(
    val mode: Int,
    val fragment: Fragment
) : TextWatcher {
    private fun onSelectionNoop(start: Int, before: Int, count: Int, sequence: CharSequence?){ }
    private fun onChangeNoop(start: Int, before: Int, count: Int, sequence: CharSequence?){ }
    /**
     * afterTextChanged runs last, so it sets the final state. Text "ab" leaves the icon enabled
     * and the clear container visible, while empty text disables the icon and hides the container.
     */
    override fun afterTextChanged(editable: Editable?) {
        when(mode){
            0->{
                val o = fragment as UserNameFragment
                o.binding!!.icon.isEnabled = !(editable == null || editable.length == 0)
                o.binding!!.clearContainer.visibility = if (editable == null || editable.length == 0) View.GONE else View.VISIBLE
            }
            else -> (fragment as PregnancyAppUserNameFragment).updateDeleteButtonVisibility(true)
        }
    }
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        when(mode){
            0->{
                val o = fragment as UserNameFragment
                o.binding!!.icon.isEnabled = false
            }
            else -> {}
        }
    }
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when(mode){
            0->{
                val o = fragment as UserNameFragment
                // count is the number of characters just inserted, so a deletion disables the icon
                // until afterTextChanged checks the length again.
                o.binding!!.icon.isEnabled = count > 0
                // A lone space is wiped. Clearing the text runs this watcher again, and the outer
                // afterTextChanged then sees empty text.
                if (sequence != null && sequence.length == 1 && sequence.first() == ' ') {
                    o.binding!!.searchInput.text.clear()
                    o.binding!!.clearContainer.visibility = View.GONE
                } else {
                    o.binding!!.clearContainer.visibility = View.VISIBLE
                }
            }
            else-> {}
        }
    }
}
