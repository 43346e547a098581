/*
 * Result container that supplies this package's two-line long-text row and a LabsFavoritePanel as
 * its action panel.
 */
package app.labs.panel

import android.content.Context
import com.obnetec.labssdk.config.LabsSdkConfig
import labs.results.listener.LabResultListener
import labs.results.view.LabsActionPanel
import labs.results.view.LabsLongTextView
import labs.results.view.LabsResultContainer

class ResultItemFactory(context: Context,
                        listener: LabResultListener,
                        config: LabsSdkConfig?
) : LabsResultContainer(context, listener, config) {

    /**
     * A getter, not a stored value: every read builds a new view.
     */
    override val longTextCustomView: LabsLongTextView
        get() = LongTextItem(context, listener, config)

    override val actionPanel: LabsActionPanel
        get() = LabsFavoritePanel(context, listener, config)

}
