/*
 * Favorites panel variant that also shows the test date. After the base class fills its views, it
 * writes the date text. After the base bind sets the accessibility description of the panel root,
 * it appends a spoken date prefix and the date to that description.
 */
package app.labs.panel

import android.content.Context
import android.view.View
import android.widget.TextView
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import favorites.FavoritesListener
import listeners.LabResultListener

class LabsActionPanelWithDate(context: Context, listener: LabResultListener, config: LabsSdkConfig?) : LabsFavoritePanel(context, listener, config) {

    private val actionPanelView: View = findViewById(R.id.iActionPanel)
    private val testDateView: TextView = findViewById(R.id.tvTestDate)
    private var appendedDescription: String? = null

    override fun getLayoutResId(): Int = R.layout.labs_sdk_action_panel_with_date

    /**
     * Points the base class's accessibility handling at this layout's action panel view, so the
     * description and tap toggle from the base bind land here.
     */
    override val actionPanelRoot: View
        get() = actionPanelView

    override fun setDataAndListeners(data: LabsSdkLabResultUIData) {
        super.setDataAndListeners(data)
        testDateView.text = data.testDate
    }

    override fun bind(position: Int, itemClickListener: FavoritesListener) {
        super.bind(position, itemClickListener)
        val actionDatePrefix =
                context.resources.getString(R.string.labs_sdk_accessibility_general_date_prefix)
        // Appends to the description super.bind set, e.g. "<description> <date prefix> <date>".
        val baseDescription = actionPanelView.contentDescription
                ?.takeIf { it.toString() != appendedDescription }
        val dateDescription = "$actionDatePrefix ${testDateView.text}"
        appendedDescription = if (baseDescription == null) dateDescription else "$baseDescription $dateDescription"
        actionPanelView.contentDescription = appendedDescription
    }

}
