/*
 * Base for item views that also carry a LabResultListener; the superclass constructor inflates the
 * layout and calls setupViews first, so listener is not yet assigned while setupViews runs.
 */
package labs.results.view

import android.content.Context
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import labs.results.contract.LabResultListener

abstract class LabsActionPanel : LabsBaseItemView {
    val listener: LabResultListener

    constructor(
        context: Context,
        listener: LabResultListener,
        config: LabsSdkConfig?
    ) : super(context, config) {
        this.listener = listener
    }

    abstract override fun setDataAndListeners(data: LabsSdkLabResultUIData)
}
