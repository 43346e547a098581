/*
 * Same as its parent, except that the expandable text item gets 5 instead of 2. The getter builds
 * a new view on each read.
 */
package app.labs.panel

import android.content.Context
import com.obnetec.labssdk.config.LabsSdkConfig
import labs.results.view.LabsLongTextView
import listeners.LabResultListener

class LabsSdkPanelView(context: Context, listener: LabResultListener, config: LabsSdkConfig?) : LabsSdkBasePanel(context, listener, config) {

    override val longTextCustomView: LabsLongTextView
        get() = ExpandableTextItem(context, listener, 5, config)

}
