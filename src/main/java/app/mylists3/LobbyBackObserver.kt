/*
 * Handles lobby LiveData emissions by mode: mode 0 ignores the value and performs a back press on
 * the host activity, and any other mode shows the value, which may be null, as the lobby title.
 */
package app.mylists3

import androidx.lifecycle.Observer
import com.renletix.maccabipregnancy.ui.mylists.view.MyListsLobbyFragment

class LobbyBackObserver(
    val fragment: MyListsLobbyFragment,
    val mode: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                val v = o as Void?
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                val title = o as String?
                fragment.binding!!.titleView.text = title
            }
        }
    }
}
