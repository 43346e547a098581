/*
 * Result row for short textual results that shows the item's message in one visible text view; it
 * sets no listeners and no accessibility text.
 */
package app.labs.panel

import android.content.Context
import android.widget.TextView
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import labs.results.view.LabsBaseItemView

class ShortTextItem(context: Context, config: LabsSdkConfig?) : LabsBaseItemView(context, config) {

    private val messageText = findViewById<TextView>(R.id.tvTextVisible)

    override fun setupViews() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.labs_sdk_item_short_textual
    }

    override fun setDataAndListeners(data: LabsSdkLabResultUIData) {
        // Replaces any message left from an earlier bind.
        messageText.text = data.message
    }
}
