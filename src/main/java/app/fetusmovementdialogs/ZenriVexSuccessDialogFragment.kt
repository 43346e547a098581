package app.fetusmovementdialogs

import com.renletix.maccabipregnancy.R
import pelriria.dialog.PelriRiaBaseDialog

/**
 * Shown when the counting session ends successfully: only the finish button is offered.
 */
class ZenriVexSuccessDialogFragment : PelriRiaBaseDialog() {

    override fun getTitleResId(): Int = R.string.fetus_movement_success_dialog_title

    override fun getDescription(): String = getString(R.string.fetus_movement_success_dialog_description)

    override fun isLocateButtonVisible(): Boolean = false

    override fun isFinishButtonVisible(): Boolean = true

    override fun isAgeLimitVisible(): Boolean = false
}
