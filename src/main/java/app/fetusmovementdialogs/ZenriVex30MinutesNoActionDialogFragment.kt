package app.fetusmovementdialogs

import com.renletix.maccabipregnancy.R
import pelriria.dialog.PelriRiaDialog

/**
 * Shown when 30 minutes pass without the movements being counted: it offers the link to locate a
 * doctor and shows the age limit, next to the finish button.
 */
class ZenriVex30MinutesNoActionDialogFragment : PelriRiaDialog() {

    override fun getTitleResId(): Int = R.string.fetus_movement_no_action_dialog_title

    override fun getDescription(): String = getString(R.string.fetus_movement_no_action_dialog_description)

    override fun isLocateButtonVisible(): Boolean = true

    override fun isFinishButtonVisible(): Boolean = true

    override fun isAgeLimitVisible(): Boolean = true
}
