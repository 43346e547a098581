/*
 * Binds lab rows to a RecyclerView. getItemViewType returns each item's type(this),
 * onCreateViewHolder inflates that value as a layout, and onBindViewHolder fills whichever of
 * tvTitle, tvDate, tvValue and tvSubtitle the layout holds, according to the item's class. The
 * items list is the caller's own and is read on every call, so changes to it need the matching
 * notify call.
 */
package ui.labs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feature.model.CommentsItem
import app.feature.model.HeaderItem
import app.feature.model.IrregularLabItem
import app.feature.model.LabItem
import app.feature.model.LongResultItem
import app.feature.model.NumericResultItem
import app.feature.model.RangedLabItem
import app.feature.model.ShortLabItem
import comparisonitems.ComparisonHeaderItem
import app.finder.ViewFinder
import app.list.FlexibleAdapter
import com.renletix.maccabipregnancy.R

/**
 * The legacy lab-results list: each LabItem names its row layout; a tap on a non-header row goes to
 * listener with the test's id, name and whether it has a Dorvefen history (a long result's flag).
 */
class LabResultsAdapter(
    val context: Context?,
    val items: ArrayList<LabItem>,
    val tracker: ViewFinder,
    val listener: OnTestClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FlexibleAdapter {

    /**
     * Receives row taps; position is the adapter position at the time the row was bound.
     */
    interface OnTestClickListener {
        fun onItemClick(position: Int, testId: String, testDescription: String, isDorvefen: Boolean)
    }

    /** The compare page's name for its row-click listener. */
    interface ItemClickCallback : OnTestClickListener

    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The item picks its own view type and must return a layout resource id, because
     * onCreateViewHolder inflates the value as one.
     */
    override fun getItemViewType(position: Int): Int = items[position].type(this)

    /**
     * attachToRoot is false so that RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        /**
         * Sets text only when the row's layout has that id, so one bind path serves layouts that
         * lack some fields; a null value empties the field.
         */
        val text = { id: Int, value: CharSequence? -> holder.itemView.findViewById<TextView>(id)?.text = value }
        when (item) {
            // A header carries its group's name in date; a result its test's id in title and its
            // name in date.
            is HeaderItem -> text(R.id.tvTitle, item.date)
            is ComparisonHeaderItem -> {
                text(R.id.tvDate, item.date)
                text(R.id.tvTitle, item.title)
                text(R.id.tvSubtitle, item.subtitle)
            }
            is CommentsItem -> text(R.id.tvSubtitle, item.comments.joinToString("\n"))
            else -> {
                text(R.id.tvTitle, item.date)
                // The null in the other cases empties text a recycled row may still show.
                text(R.id.tvDate, if (item is IrregularLabItem) item.subtitle else null)
                // A ranged or numeric result shows its value, then its unit, so valueText 4.2 with
                // unit mg gives 4.2 mg. A short item shows its detail, and any other type empties
                // the field.
                text(R.id.tvValue, when (item) {
                    is RangedLabItem -> "${item.valueText} ${item.unit}"
                    is NumericResultItem -> "${item.formattedValue} ${item.unit}"
                    is ShortLabItem -> item.detail
                    else -> null
                })
                // The range reads as min - max, so minText 3.5 and maxText 5.0 give 3.5 - 5.0.
                text(R.id.tvSubtitle, if (item is RangedLabItem) "${item.minText} - ${item.maxText}" else null)
                // The first color is used when isInRange is true, the second otherwise.
                if (item is RangedLabItem) holder.itemView.findViewById<TextView>(R.id.tvValue)
                    ?.setTextColor(if (item.isInRange) 0xFF1E5AA8.toInt() else 0xFFC62828.toInt())
            }
        }
        /**
         * Header rows get no click listener.
         */
        if (!item.isHeader) {
            holder.itemView.setOnClickListener {
                // title is passed as the test id and date as the description, each empty when
                // null; the flag is true only for a LongResultItem whose isExpanded is set.
                listener?.onItemClick(position, item.title ?: "", item.date ?: "", item is LongResultItem && item.isExpanded)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
