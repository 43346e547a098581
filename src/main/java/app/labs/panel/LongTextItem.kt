/*
 * Long-text result row capped at two lines that, on every bind, also reports the bound item to the
 * listener through onLongTextSelected.
 */
package app.labs.panel

import android.content.Context
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import labs.results.listener.LabResultListener
import labs.results.view.LabsLongTextView

class LongTextItem (
            context: Context,
            listener: LabResultListener,
            config: LabsSdkConfig?)
    : LabsLongTextView(context, listener, 2, config) {
       override fun bindData(data: LabsSdkLabResultUIData) {
        super.bindData(data)
        // Runs only after the base binding completes.
        listener.onLongTextSelected(data)
    }
}
