/*
 * Result container that pairs the favorites panel with date with a plain long text item. Each
 * getter builds a new view every time it is read.
 */
package app.labs.panel

import android.content.Context
import com.obnetec.labssdk.config.LabsSdkConfig
import labs.results.view.LabsActionPanel
import labs.results.view.LabsLongTextView
import labs.results.view.LabsResultContainer
import listeners.LabResultListener

open class LabsSdkDefaultPanel(context: Context, listener: LabResultListener, config: LabsSdkConfig?) : LabsResultContainer(context, listener, config) {

    override val actionPanel: LabsActionPanel
        get() = LabsActionPanelWithDate(context, listener, config)

    override val longTextCustomView: LabsLongTextView
        get() = LongTextItem(context, listener, config)

}
