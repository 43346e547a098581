/*
 * Action panel that shows only a test date and a referring-doctor line. View setup is empty, and
 * the base data binding is not called.
 */
package app.labs.panel

import android.content.Context
import android.widget.TextView
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import labs.results.view.LabsActionPanel
import listeners.LabResultListener

class LabsDoctorDatePanel(context: Context, listener: LabResultListener, config: LabsSdkConfig?) : LabsActionPanel(context, listener, config) {

    private val dateView: TextView = findViewById(R.id.tvActionPanelDate)
    private val doctorNameView: TextView = findViewById(R.id.tvDoctorName)

    override fun getLayoutResId(): Int = R.layout.labs_sdk_action_panel_doctor_and_date

    override fun setupViews() {}

    override fun setDataAndListeners(data: LabsSdkLabResultUIData) {
        dateView.text = if (data.testDate.isNullOrEmpty()) "" else data.testDate
        // A null or empty name clears the text. Otherwise the name fills the prefix format string
        // through String.format, which uses the default locale.
        doctorNameView.text = if (data.doctorName.isNullOrEmpty()) "" else String.format(context.getString(R.string.labs_sdk_refer_doctor_prefix), data.doctorName)
    }

}
