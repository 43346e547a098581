/*
 * Binds a list of followup items into rows that all use one inflated layout. For each position,
 * the item's type selects the woman, fetus or urine variant. Each variant rewrites its date from
 * yyyy-MM-dd to dd/MM/yy and fills the date, name and week texts. Each also attaches a click
 * listener that reports the position, formatted date and name through viewModel. Only woman rows
 * fill weight, heartbeat and blood pressure. The lateinit fields resourceProvider, viewModel,
 * dataSet and fragment must be assigned before the RecyclerView first binds, or accessing them
 * throws.
 */
package followup2

import app.databinding.FollowupWomenTypeItemBinding
import app.storage.ResourcesHolder
import app.ui.AccessibilityTextHelper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FetusFollowup
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItemType
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.StickUrine
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.WomenFollowup
import java.text.SimpleDateFormat
import ui.autocomplete.SuggestionClickListener
import viewmodel.FollowupsViewModel

/**
 * Adapter used for displaying a list of followups
 */
class FollowupAdapter : RecyclerView.Adapter<FollowupAdapter.ViewHolder>() {

    /**
     * Supplies every string lookup in onBindViewHolder, including week text, no-data text and the
     * separator replacement.
     */
    lateinit var resourceProvider : ResourcesHolder

    /**
     * Keys are looked up by view type in onCreateViewHolder, and LinkedHashMap keeps them in
     * insertion order.
     */
    val positionIds = LinkedHashMap<Int, Int>()
    /** positionIds under the name the list's builder (SwitchLambda 12) fills. */
    val layoutTypes: LinkedHashMap<Int, Int>
        get() = positionIds

    lateinit var viewModel: FollowupsViewModel
    /**
     * The single source for getItemCount, getItemViewType and onBindViewHolder; the row count is
     * its size.
     */
    lateinit var dataSet: List<FollowUpItem>
    lateinit var fragment: FragmentActivity
    /** The host activity, under the name the list's builder (SwitchLambda 12) sets. */
    var activity: FragmentActivity
        get() = fragment
        set(value) { fragment = value }

    /**
     * Fills the row with the woman, fetus or urine followup at the given position
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val followup = dataSet?.get(position)
        // The branch follows getItemViewType, so each cast below relies on that type mapping. An
        // item of unknown type goes to the woman branch, and the cast throws if the item is not a
        // WomenFollowup.
        val type = getItemViewType(position)

        when(type) {
            1 -> {
                val followup = followup as WomenFollowup
                val date = followup.followupDate.toString()
                var followupDate: String? = null
                // A date whose string form does not parse as yyyy-MM-dd is only logged.
                // followupDate then stays null, the date view shows no text, and the click
                // listener receives null. A null date becomes the string "null", which fails the
                // same way.
                try {
                    val formatter = SimpleDateFormat("yyyy-MM-dd")
                    followupDate = SimpleDateFormat("dd/MM/yy").format(formatter.parse(date))
                } catch (ex: Exception) {
                    Log.e("PregnancyAppFormatUtil", ex.toString())
                }
                holder.binding.containerBinding.tvDate.text = followupDate
                holder.binding.containerBinding.tvDoctorName.text = followup.name
                holder.binding.containerBinding.tvWeek.text = resourceProvider.resources.getString(R.string.pa_pregnancy_followup_lobby_pregnancy_week, followup.pregnancyWeek.toString())

                // The normalized text is reused for contentDescription, so the visible value and
                // the spoken value come from the same string.
                val weightText =
                    AccessibilityTextHelper.normalizeEmptyResponse(resourceProvider, followup.weight.toString())
                holder.binding.tvWeightValue.text = weightText

                holder.binding.tvWeightValue.contentDescription = AccessibilityTextHelper.orNoDataText(resourceProvider, weightText)

                val heartbeatText =
                    AccessibilityTextHelper.normalizeEmptyResponse(resourceProvider, followup.womanHeartbeat.toString())
                holder.binding.tvWomanHeartbeatValue.text = heartbeatText

                holder.binding.tvWomanHeartbeatValue.contentDescription = AccessibilityTextHelper.orNoDataText(resourceProvider, heartbeatText)

                // The readings are nullable and are converted with safe calls, so a missing
                // reading reaches formatFraction as null instead of throwing.
                val bloodPressureText =
                    AccessibilityTextHelper.formatFraction(
                        followup.bloodPressureSys?.toInt(),
                        followup.bloodPressureDias?.toInt()
                    )

                holder.binding.tvBloodPressureValue.text = bloodPressureText

                // Text that is exactly "-" is read as the no-data string. Any other text has each
                // "/" replaced by the separator resource.
                holder.binding.tvBloodPressureValue.contentDescription =
                    if (bloodPressureText == "-")
                        resourceProvider.resources.getString(R.string.a11y_general_no_data)
                    else
                        bloodPressureText.replace(
                            "/",
                            resourceProvider.resources.getString(R.string.a11y_separator_on_replacement)
                        )
                // Variant 0 marks woman rows, and urine rows pass 1. The position is captured at
                // bind time, so it is the adapter position of this bind.
                holder.binding.root.setOnClickListener(FollowupClickListener(this, position, followupDate, followup.name, 0))
            }
            2 -> {
                val followup = followup as FetusFollowup
                val date = followup.followupDate.toString()
                var followupDate: String? = null
                try {
                    val formatter = SimpleDateFormat("yyyy-MM-dd")
                    followupDate = SimpleDateFormat("dd/MM/yy").format(formatter.parse(date))
                } catch (ex: Exception) {
                    Log.e("PregnancyAppFormatUtil", ex.toString())
                }
                holder.binding.containerBinding.tvDate.text = followupDate
                holder.binding.containerBinding.tvDoctorName.text = followup.name
                holder.binding.containerBinding.tvWeek.text = resourceProvider.resources.getString(
                    R.string.pa_pregnancy_followup_lobby_pregnancy_week,
                    followup.pregnancyWeek.toString()
                )

                // Fetus rows attach their listener to the container root rather than the row root,
                // and use a different listener class.
                holder.binding.containerBinding.root.setOnClickListener(SuggestionClickListener(this, position, followupDate, followup.name))
            }
            3 -> {
                val followup = followup as StickUrine
                val date = followup.examinationDate.toString()
                var examinationDate: String? = null
                try {
                    val formatter = SimpleDateFormat("yyyy-MM-dd")
                    examinationDate = SimpleDateFormat("dd/MM/yy").format(formatter.parse(date))
                } catch (ex: Exception) {
                    Log.e("PregnancyAppFormatUtil", ex.toString())
                }
                holder.binding.containerBinding.tvDate.text = examinationDate
                holder.binding.containerBinding.tvDoctorName.text = followup.name
                // Urine rows use a fixed week resource with no week argument, because StickUrine
                // supplies no pregnancy week here.
                holder.binding.containerBinding.tvWeek.text = resourceProvider.resources.getString(R.string.pa_pregnancy_followup_lobby_pregnancy_week_urine)

                holder.binding.containerBinding.root.setOnClickListener(FollowupClickListener(this, position, examinationDate, followup.name, 1))
            }
        }
    }

    /**
     * Return number of followups
     */
    override fun getItemCount(): Int = dataSet.size

    // Items without a known type are shown with the woman layout
    override fun getItemViewType(position: Int): Int {
        val followup = dataSet[position]
        // A null type and any type other than WOMAN, FETUS or URINE both map to 1.
        return when(followup?.type) {
            FollowUpItemType.WOMAN -> 1
            FollowUpItemType.FETUS -> 2
            FollowUpItemType.URINE -> 3
            else -> 1
        }
    }

    /**
     * Return followup item view holder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {

        // Every view type inflates the same FollowupWomenTypeItemBinding. Rows differ only in what
        // onBindViewHolder fills.
        val viewId = positionIds[viewType]
        val binding = FollowupWomenTypeItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The holder keeps the binding so bind calls reach child views without lookups.
     */
    class ViewHolder(val binding: FollowupWomenTypeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
