/*
 * Stacks a lab result's parts vertically in fixed slots: header, action panel, numeric, range,
 * short text, long text, file and divider at indices 0 to 7. bindData shows or hides each slot
 * from the result's type, message type, file flag and header flag. It then binds every visible
 * child that is a LabResultDataView. Subclasses provide the action panel and long-text views.
 */
package labs.results.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.labs.panel.HeaderItem
import app.labs.panel.LabsDividerView
import app.labs.panel.NumericItem
import app.labs.panel.OpenFileItem
import app.labs.panel.RangeItem
import app.labs.panel.ShortTextItem
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.sdk.model.LabsSdkMessageType
import com.obnetec.labssdk.sdk.model.LabsSdkResultType
import com.obnetec.labssdk.ui.customview.base.LabsSdkBaseCustomView
import labs.results.contract.LabResultDataView
import labs.results.contract.LabResultListener

abstract class LabsResultContainer : LabsSdkBaseCustomView {
    val listener: LabResultListener
    var config: LabsSdkConfig?

    constructor(context: Context, listener: LabResultListener, config: LabsSdkConfig?) : super(
        context
    ) {
        this.listener = listener
        this.config = config
        setOrientation(VERTICAL)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The slot indices added below are what isChildShown and updateHeaderVisibility rely on,
        // so reordering these calls changes which view each rule controls.
        removeAllViews()
        addView(HeaderItem(getContext(), config), 0)
        addView(actionPanel, 1)
        addView(NumericItem(getContext(), config), 2)
        addView(RangeItem(getContext(), config), 3)
        addView(ShortTextItem(getContext(), config), 4)
        addView(longTextCustomView, 5)
        addView(OpenFileItem(getContext(), listener, config), 6)
        val divider = LabsDividerView(getContext())
        View.inflate(divider.context, R.layout.labs_sdk_view_divider, divider)
        addView(divider, 7)
    }

    /**
     * Both are read in the constructor above, before a subclass's own property initializers have
     * run.
     */
    abstract val actionPanel: LabsActionPanel
    abstract val longTextCustomView: LabsLongTextView
    open fun updateHeaderVisibility(data: LabsSdkLabResultUIData) {
        getChildAt(0).setVisibility(if (data.shouldShowHeader) View.VISIBLE else View.GONE)
    }

    /**
     * Shows the children that the result's types call for and binds each shown one.
     */
    override fun bindData(data: LabsSdkLabResultUIData) {
        updateHeaderVisibility(data)
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            // Slot 0 is skipped here because updateHeaderVisibility has already set it from
            // shouldShowHeader.
            if (index > 0) {
                child.visibility = if (isChildShown(index, data)) View.VISIBLE else View.GONE
            }
            // Example: a NUMERIC result with a SHORT_MESSAGE and no file shows slots 1, 2, 4 and
            // 7, plus the header if flagged, and binds only those.
            if (child.visibility == View.VISIBLE && child is LabResultDataView) {
                child.setDataAndListeners(data)
            }
        }
    }

    /**
     * The action panel (1) and divider (7) fall to the else branch and are always shown; only the
     * three ranged types show the range slot, and either long message type shows the long-text
     * slot.
     */
    private fun isChildShown(index: Int, data: LabsSdkLabResultUIData): Boolean = when (index) {
        2 -> data.resultType == LabsSdkResultType.NUMERIC
        3 -> data.resultType == LabsSdkResultType.RANGED_REGULAR ||
                data.resultType == LabsSdkResultType.RANGED_IRREGULAR_LOW ||
                data.resultType == LabsSdkResultType.RANGED_IRREGULAR_HIGH
        4 -> data.messageType == LabsSdkMessageType.SHORT_MESSAGE
        5 -> data.messageType == LabsSdkMessageType.SINGLE_LONG_MESSAGE ||
                data.messageType == LabsSdkMessageType.MULTIPLE_LONG_MESSAGE
        6 -> data.hasFile
        else -> true
    }
}
