package ui.labs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feature.model.LabItem
import app.finder.ViewFinder
import app.list.FlexibleAdapter
import com.renletix.maccabipregnancy.R

/**
 * The legacy lab-results list: each LabItem names its row layout; a tap on a non-header row goes to
 * listener.
 */
class LabResultsAdapter(
    val context: Context?,
    val items: ArrayList<LabItem>,
    val tracker: ViewFinder,
    val listener: OnTestClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FlexibleAdapter {

    interface OnTestClickListener {
        fun onItemClick(position: Int, testId: String, testDescription: String, isDorvefen: Boolean)
    }

    /** The compare page's name for its row-click listener. */
    interface ItemClickCallback : OnTestClickListener

    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = items[position].type(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.tvTitle)?.text = item.title
        holder.itemView.findViewById<TextView>(R.id.tvSubtitle)?.text = item.subtitle
        holder.itemView.findViewById<TextView>(R.id.tvDate)?.text = item.date
        if (!item.isHeader) {
            holder.itemView.setOnClickListener {
                listener?.onItemClick(position, item.title ?: "", item.subtitle ?: "", false)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
