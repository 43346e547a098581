/*
 * Result container that pairs the doctor-and-date action panel with an expandable text item given
 * 2. Both getters build a new view each time they are read.
 */
package app.labs.panel

import android.content.Context
import com.obnetec.labssdk.config.LabsSdkConfig
import labs.results.view.LabsActionPanel
import labs.results.view.LabsLongTextView
import labs.results.view.LabsResultContainer
import listeners.LabResultListener

open class LabsSdkBasePanel(context: Context, listener: LabResultListener, config: LabsSdkConfig?) : LabsResultContainer(context, listener, config) {

    override val actionPanel: LabsActionPanel
        get() = LabsDoctorDatePanel(context, listener, config)

    override val longTextCustomView: LabsLongTextView
        get() = ExpandableTextItem(context, listener, 2, config)

}
