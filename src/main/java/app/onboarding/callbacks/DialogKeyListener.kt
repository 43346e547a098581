/*
 * Handles hardware keys for two dialog types, chosen by kind. The back key is consumed, and when
 * it is released, null is posted to a trigger in the dialog's shared view model.
 */
package app.onboarding.callbacks

import android.content.DialogInterface
import android.view.KeyEvent
import app.dialog.BaseFabDialogFragment
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingDialogFragment
import pelriria.dialog.PelriRiaBaseDialog

// kind 0 serves the onboarding dialog, any other kind the fetus movements dialog
class DialogKeyListener(private val target: BaseFabDialogFragment, private val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> {
                val let = target as PAOnBoardingDialogFragment
                // 4 is the back key
                if (keyCode == 4) {
                    // Both the press and the release return true, so the dialog never handles back
                    // itself. Only the release posts, so one back press fires the trigger once.
                    if (event?.action == KeyEvent.ACTION_UP) let.sharedViewModel.secondaryTrigger.value = null
                    true
                } else {
                    false
                }
            }

            else -> {
                val let = target as PelriRiaBaseDialog
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event?.action == KeyEvent.ACTION_UP) let.sharedViewModel.dismissTrigger.value = null
                    true
                } else {
                    false
                }
            }
        }

    }

}
