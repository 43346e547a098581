/*
 * Turns Enter and navigate-next key presses on the name field into an enterEvent on the view model
 * and consumes them; other keys return false, so default handling runs.
 */
package app.ui.username

import android.view.KeyEvent
import android.view.View
import com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppUserNameFragment

internal class UserNameKeyListener(
    private val fragment: PregnancyAppUserNameFragment,
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NAVIGATE_NEXT -> {
                // Fires for every event except ACTION_UP, including a null event, so a key press
                // posts on key-down only.
                if (event?.action != KeyEvent.ACTION_UP) fragment.paFragmentViewModel.enterEvent.value = null
                true
            }
            else -> false
        }
    }
}
