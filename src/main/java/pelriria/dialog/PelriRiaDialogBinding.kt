package pelriria.dialog

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.databinding.ToolbarButtonBinding
import com.renletix.maccabipregnancy.ui.pelriria.custom.view.PelriRiaIndicator

/**
 * Views of the fetus-movement dialog layout (fragment_fetus_movement_dialog), in the order
 * PelriRiaBaseDialog finds them: the age-limit text (secondButton), the movement indicator, the
 * finish button (firstButton), the toolbar with its close button (indicatorPanel), the locate
 * button (thirdButton), the description (statusText), the success finish button and the title
 * (hintText).
 */
class PelriRiaDialogBinding(
    private val rootLayout: ConstraintLayout,
    val secondButton: TextView,
    val indicator: PelriRiaIndicator,
    val firstButton: Button,
    val indicatorPanel: ToolbarButtonBinding,
    val thirdButton: Button,
    val statusText: TextView,
    val successFinishButton: Button,
    val hintText: TextView
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
