/*
 * Result row that shows a numeric result followed by its units in one text view, with no listeners
 * attached.
 */
package app.labs.panel

import android.content.Context
import android.widget.TextView
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import labs.results.view.LabsBaseItemView

class NumericItem(context: Context, config: LabsSdkConfig?) : LabsBaseItemView(context, config) {

    private val valueText = findViewById<TextView>(R.id.tvNumeric)

    override fun setupViews() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.labs_sdk_item_numeric
    }

    override fun setDataAndListeners(data: LabsSdkLabResultUIData) {
        // Result and units are joined with one space, so a result 5.2 with units mg shows as 5.2
        // mg.
        valueText.text = "${data.result} ${data.units}"
    }
}
