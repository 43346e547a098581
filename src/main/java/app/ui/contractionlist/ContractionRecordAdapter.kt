/*
 * Shows each DalroRoItem as one four-text row with the contraction length, date, time and
 * interval, and replaces the ">3" and ">30" markers with localized text. onCreateViewHolder
 * inflates the row layout and builds a FourTextRowBinding from its four TextViews by hand.
 * onBindViewHolder fills those views, may start a fade-in, and gives the row a spoken content
 * description. The fade-in runs only while animated is false, and its end is reported to the
 * fragment. The same fragment supplies every string resource.
 */
package app.ui.contractionlist

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.anim.AnimationEndCallbackListener
import app.databinding.FourTextRowBinding
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.dalroro.contractiontrackinglobby.view.PADalroRoFragment
import dalroro.DalroRoItem
import com.renletix.maccabipregnancy.R.id as ViewIds

/**
 * Rows are bound for a PADalroRoFragment. Any other fragment type makes construction
 * throw ClassCastException at animationListener.
 */
class ContractionRecordAdapter(val fragment: Fragment, val dataSet: ArrayList<DalroRoItem>,) :
    RecyclerView.Adapter<ContractionRecordAdapter.ContractionViewHolder>() {
    /**
     * Read on every bind: while it is false, each bound row starts its own fade-in.
     */
    var animated: Boolean = false
    /**
     * The cast runs once, at construction, and this object is told when each fade-in ends.
     */
    val animationListener = fragment as PADalroRoFragment


    /**
     * The binding's root layout becomes the item view that the RecyclerView recycles.
     */
    class ContractionViewHolder(val binding: FourTextRowBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: ContractionViewHolder, position: Int) {
        // The position indexes dataSet directly, so the list must match what the adapter was last
        // notified of.
        val item = dataSet[position]
        holder.binding.apply {
            textFour.text = item.timeOfMeasureClick
            textTwo.text = item.dateOfMeasureClick
            // Only the exact ">3" marker is swapped for localized text. Any other value is shown
            // as stored.
            val measureText = if (item.contractionRecord == ">3") fragment.getString(R.string.contraction_wrong_measure) else item.contractionRecord
            textOne.text = measureText
            // Only the exact ">30" marker is swapped. Other interval values, including an empty
            // one, are shown as stored.
            val intervalText = if (item.intervalRecord == ">30") fragment.getString(R.string.interval_longer_than_30_min) else item.intervalRecord
            textThree.text = intervalText

            if (!animated) {
                val set: AnimatorSet = AnimatorSet()
                val textOneAnimation = ObjectAnimator.ofFloat(textOne, View.ALPHA, 0f, 1f).apply {
                    // A list holding one item gets a slower 1.8 s fade of the measure text.
                    // Otherwise the fade takes 1 s.
                    duration = if (dataSet.size == 1) 1800 else 1000
                }
                // The interval text starts at 0.4 alpha rather than 0, so it never fully
                // disappears during the fade.
                val textThreeAnimation = ObjectAnimator.ofFloat(textThree, View.ALPHA, 0.4f, 1f).apply {
                    duration = 1000
                }

                // The listener wraps the fragment, so the fragment learns when this row's
                // animation set finishes.
                set.addListener(AnimationEndCallbackListener(animationListener))
                set.playTogether(textOneAnimation, textThreeAnimation)
                set.start()
            }
            // The last row hides its interval. INVISIBLE keeps the view's space in the layout,
            // unlike GONE.
            textThree.visibility = if (position == dataSet.size - 1) View.INVISIBLE else View.VISIBLE

            // Accessibility description: contraction length, then the interval to the next one
            val contractionMeasure = buildString {
                // The description opens with the start string, then the time, then the middle
                // string, before the length.
                append(fragment.getString(R.string.a11y_pa_details_start))
                append(item.timeOfMeasureClick)
                append(fragment.getString(R.string.a11y_pa_details_middle))
                // ">3" is spoken as the row shows it. Any other contractionRecord is "MM:SS": a
                // leading zero is dropped so it is not spoken, e.g. "01:25" gives "1" and "25",
                // and "00:07" gives "0" and "7".
                if (item.contractionRecord == ">3") {
                    // Returning here skips the MM:SS slicing below, which would misread ">3".
                    append("$measureText.      ")
                    return@buildString
                }
                // Any other value must be at least five characters in MM:SS form. A shorter one
                // throws StringIndexOutOfBoundsException on the character reads.
                val camMinutes = if (item.contractionRecord[0] == '0') item.contractionRecord[1].toString() else item.contractionRecord.substring(0, 2)
                // substring(3) keeps everything after the colon, so "01:25" yields "25".
                val camSeconds = if (item.contractionRecord[3] == '0') item.contractionRecord[4].toString() else item.contractionRecord.substring(3)
                // Zero minutes leave this part empty, so "00:07" speaks only seconds.
                var camMeasure = if (camMinutes == "0") "" else "$camMinutes${fragment.getString(R.string.a11y_pa_details_minute)}"
                // Worked cases: "01:25" gives "1" + minute + and + "25" + second, "02:00" gives
                // "2" + minute only, and "00:00" gives an empty measure.
                camMeasure = if (camSeconds == "0") camMeasure else if (camMeasure.isNotEmpty()) "$camMeasure${fragment.getString(R.string.a11y_pa_details_and)}$camSeconds${fragment.getString(R.string.a11y_pa_details_second)}" else "$camSeconds${fragment.getString(R.string.a11y_pa_details_second)}"
                append("$camMeasure.      ")
            }.toString()

            // An empty or "hidden" interval adds nothing to the spoken description, and ">30" is
            // spoken as the row shows it.
            val intervalText2 = if(item.intervalRecord.isEmpty() || item.intervalRecord == "hidden") {
                ""
            } else if (item.intervalRecord == ">30") {
                "$intervalText."
            } else {
                // "MM:SS", each part spoken without a leading zero, as the contraction's.
                val ciMinutesString = if (item.intervalRecord[0] == '0') item.intervalRecord[1].toString() else item.intervalRecord.substring(0, 2)
                // This uses the same MM:SS slicing as the contraction, so an interval must also be
                // at least five characters long.
                val ciSecondsString = if (item.intervalRecord[3] == '0') item.intervalRecord[4].toString() else item.intervalRecord.substring(3)
                // Zero minutes leave the minute part empty, as for the contraction.
                var ciMeasure = if (ciMinutesString == "0") "" else "$ciMinutesString${fragment.getString(R.string.a11y_pa_details_minute)}"
                ciMeasure = if (ciSecondsString == "0") ciMeasure else if (ciMeasure.isNotEmpty()) "$ciMeasure${fragment.getString(R.string.a11y_pa_details_and)}$ciSecondsString${fragment.getString(R.string.a11y_pa_details_second)}" else "$ciSecondsString${fragment.getString(R.string.a11y_pa_details_second)}"
                // Only a parsed interval gets the closing string. The ">30" branch ends with just
                // a period.
                ciMeasure += fragment.getString(R.string.a11y_pa_details_end_end)
                "$ciMeasure."
            }
            // If the interval is empty or "hidden", the description is the contraction part alone.
            val contractionDescription = "$contractionMeasure$intervalText2"
            // The description is set on the whole row, so a screen reader announces the row as one
            // item rather than four texts.
            holder.itemView.contentDescription = contractionDescription
        }
    }

    /**
     * The row is inflated without being attached to the parent, because the RecyclerView attaches
     * it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contraction_tracking, parent, false)
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val constraintLayout: ConstraintLayout = view as ConstraintLayout
        // Each lookup throws NullPointerException with the resource name of any missing id.
        val tvContractionRecord = view.findViewById<TextView>(R.id.tvContractionRecord)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvContractionRecord)}")
        val tvDateOfMeasureClick = view.findViewById<TextView>(R.id.tvDateOfMeasureClick)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvDateOfMeasureClick)}")
        val tvIntervalRecord = view.findViewById<TextView>(R.id.tvIntervalRecord)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvIntervalRecord)}")
        val tvTimeOfMeasureClick = view.findViewById<TextView>(R.id.tvTimeOfMeasureClick)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTimeOfMeasureClick)}")
        // The arguments are passed by position, so their order decides which TextView becomes
        // textOne through textFour.
        val fourTextRowBinding = FourTextRowBinding(
            constraintLayout,
            tvContractionRecord,
            tvDateOfMeasureClick,
            tvIntervalRecord,
            tvTimeOfMeasureClick
        )
        return ContractionViewHolder(binding = fourTextRowBinding)
    }
}
