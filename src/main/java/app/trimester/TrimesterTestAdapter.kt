/*
 * Shows one trimester's recommended tests as a RecyclerView list. Each row gets a title, an
 * optional subtitle and an icon chosen from the item's icon code. Its panel gets a click listener
 * built from the adapter and the row position. When constructed, the adapter also fetches the
 * activity-scoped MedicalRecordViewModel.
 */
package app.trimester

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.pregnancy.state.MedicalRecordViewModel
import app.ui.ActionLabelDelegate
import app.ui.UiHelpers
import app.ui2.ItemClickListener
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import androidx.core.view.ViewCompat

class TrimesterTestAdapter(
    val dataSet: List<PregnancyAppCleanMetaData>,
    activity: FragmentActivity,
    viewModelFactory: ViewModelProvider.Factory
) : RecyclerView.Adapter<TrimesterTestAdapter.TestViewHolder>() {

    /**
     * A ViewModelProvider scoped to the activity returns the same MedicalRecordViewModel instance
     * for every adapter created in that activity, so the three trimester adapters built by
     * TrimesterDataObserver share one view model.
     */
    val viewModel =
        ViewModelProvider(activity, viewModelFactory).get(MedicalRecordViewModel::class.java)

    class TestViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.pregnancy_app_test_item, parent, false)

        return TestViewHolder(adapterLayout)
    }


    override fun getItemCount() = dataSet.size


    override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
        val item = holder.itemView.findViewById<TextView>(R.id.name)
        item.text = dataSet[position].title
        val description = holder.itemView.findViewById<TextView>(R.id.description)
        // Recycled rows keep their old text, so the null case writes an empty string instead of
        // leaving the previous row's subtitle on screen.
        if (dataSet[position].subtitle != null) {
            description.text = UiHelpers.ActivityHelper.insertBidiMark(dataSet[position].subtitle!!)
        } else {
            description.text = ""
        }

        val icon = holder.itemView.findViewById<ImageView>(R.id.icon)
        // Every branch sets an image, so a recycled row never keeps its last icon. Any code other
        // than the two listed, null included, gets the generic results icon.
        when (dataSet[position].icon) {

            "USICON" -> icon.setImageResource(R.drawable.pregnancy_app_us_test_icon)
            "PREGICON" -> icon.setImageResource(R.drawable.pregnancy_app_test_pregnant_icon)
            else -> {
                icon.setImageResource(R.drawable.pregnancy_app_test_results_icon)
            }
        }

        val panel = holder.itemView.findViewById<View>(R.id.testPanel)

        panel.setOnClickListener(ItemClickListener(this,position, 2))

        ViewCompat.setAccessibilityDelegate(
            holder.itemView, ActionLabelDelegate(
                holder.itemView.context.resources.getString(R.string.a11y_general_to_keep_reading)
            )
        )
    }

}
