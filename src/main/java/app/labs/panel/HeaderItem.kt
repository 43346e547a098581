/*
 * Group header row that shows a result group's name, colored from the optional config, and gives
 * it a spoken description.
 */
package app.labs.panel

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import labs.results.view.LabsBaseItemView

class HeaderItem(context: Context, config: LabsSdkConfig?) :
    LabsBaseItemView(context, config) {
    /**
     * Looked up after the superclass constructor has run, as Kotlin finishes superclass
     * construction before subclass property initializers.
     */
    private val headerText = findViewById<TextView>(R.id.tvLabResultHeader)

    init {
        config?.let {
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // so both config colors must be valid.
            headerText.setTextColor(Color.parseColor(it.header_item_text_color))
            headerText.setBackgroundColor(Color.parseColor(it.header_item_background_color))
        }
    }

    override fun setupViews() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.labs_sdk_view_result_header
    }

    override fun setDataAndListeners(data: LabsSdkLabResultUIData) {
        headerText.text = data.groupName
        setA11Y(data.groupName.toString())
    }

    private fun setA11Y(header: String) {
        headerText.contentDescription =
            "${context.getString(R.string.labs_sdk_a11y_general_header)} $header"
    }
}
