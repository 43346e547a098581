/*
 * Footer view that inflates its layout into itself. It connects the open-file button to the
 * listener and gives the button a spoken action label for accessibility.
 */
package app.labs.panel

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.renletix.maccabipregnancy.R
import listeners.LabResultListener
import androidx.core.view.ViewCompat
import uihelpers.AccessibilityRoleDelegate

class LabsFooterView(context: Context, val listener: LabResultListener) : FrameLayout(context) {

    init {
        // Inflating with this view as the root attaches the layout first, so the findViewById
        // below can find the button.
        View.inflate(context, R.layout.labs_sdk_footer_covid, this)
        findViewById<Button>(R.id.bOpenTestResultFile).apply {
            setOnClickListener { listener.openFile() }
            val nextButtonStringVal = context.resources.getString(R.string.labs_sdk_accessibility_general_action_open_file)
            ViewCompat.setAccessibilityDelegate(
                    this,
                    AccessibilityRoleDelegate(nextButtonStringVal)
            )
        }
    }

}
