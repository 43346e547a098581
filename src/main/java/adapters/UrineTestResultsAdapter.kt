package adapters

import android.os.Parcelable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.PregnancyAppGetPatientSelfTest

/**
 * The urine self-test screen's list of previous tests: one row per test, showing the date it was
 * made. Items that are not self-tests show no text.
 */
class UrineTestResultsAdapter(private val results: List<Parcelable>) :
    RecyclerView.Adapter<UrineTestResultsAdapter.ResultViewHolder>() {

    /** The self-test screen's shared view model: a tapped test goes out on its selfTestResult. */
    lateinit var jallaLinSharedViewModel: jallalin.viewmodel.SelfTestViewModel

    /** The tests shown, by position. */
    @Suppress("UNCHECKED_CAST")
    val dataSet: List<PregnancyAppGetPatientSelfTest>
        get() = results as List<PregnancyAppGetPatientSelfTest>

    class ResultViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount(): Int = results.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val textView = TextView(parent.context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ResultViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        holder.textView.text = (results[position] as? PregnancyAppGetPatientSelfTest)?.createDate
    }
}
