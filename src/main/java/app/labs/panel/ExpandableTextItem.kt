/*
 * Long-text result row with a show/hide toggle: each bind shows or hides the extra text according
 * to the expand flag, then inverts the flag and reports the new value to longTextualListener.
 */
package app.labs.panel

import android.content.Context
import android.view.View
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import labs.results.listener.LabResultListener
import labs.results.listener.LongTextualListener
import labs.results.view.LabsLongTextView

class ExpandableTextItem(
    context: Context,
    listener: LabResultListener,
    maxLines:Int,
    config: LabsSdkConfig?
) : LabsLongTextView(context, listener, maxLines, config) {

    private var isExpandedChange = true
    /** The expand state, as the compare adapter sets it when it binds a row. */
    var expanded: Boolean
        get() = isExpandedChange
        set(value) { isExpandedChange = value }
    /**
     * Must be assigned before the first bindData call, which reads it on every bind.
     */
    lateinit var longTextualListener: LongTextualListener

    override fun bindData(data: LabsSdkLabResultUIData) {
        super.bindData(data)

        if (isExpandedChange) {
            tvTextExpandable.visibility = View.VISIBLE
            tvMore.setText(R.string.labs_result_less)
        } else {
            tvTextExpandable.visibility = View.GONE
            tvMore.setText(R.string.labs_result_more)
        }
        // Inverting after display means a bind with the flag true shows the text with the less
        // label, then passes false to the listener.
        isExpandedChange = !isExpandedChange
        longTextualListener.onExpandChanged(isExpandedChange)
    }
}
