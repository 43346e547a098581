/*
 * Row based on PasswordUpdateListener whose bind skips the base binding entirely and only hides
 * its first child.
 */
package app.labs.panel

import android.content.Context
import android.view.View
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import labs.results.listener.LabResultListener

class HiddenChildItem(context: Context, listener: LabResultListener, config: LabsSdkConfig?) :
    PasswordUpdateListener(context, listener, config) {

    override fun bindData(data: LabsSdkLabResultUIData) {
        // Hides the first child view
        getChildAt(0).visibility = View.GONE
    }
}
