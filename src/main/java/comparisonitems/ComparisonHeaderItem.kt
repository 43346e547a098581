package comparisonitems

import app.feature.model.LabItem
import app.list.FlexibleAdapter
import com.renletix.maccabipregnancy.R

/**
 * One earlier visit of a test in the Dorvefen history: its date, doctor and messages (joined by
 * line), and how many messages it has (0 when its extra messages follow in their own row).
 */
class ComparisonHeaderItem(
    date: String?,
    doctorName: String?,
    messages: String,
    val messageCount: Int
) : LabItem(doctorName, messages, date, false) {
    /** Shown as a long result: date, doctor, then the messages. */
    override fun type(adapter: FlexibleAdapter): Int = R.layout.item_lab_long
}
