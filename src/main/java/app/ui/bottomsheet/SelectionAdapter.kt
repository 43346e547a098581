/*
 * Shows a single-choice list of strings in a RecyclerView. The selected row gets a visible
 * checkmark and purple text, and every other row gets gray text with an invisible checkmark. The
 * selection lives in selectedPosition. A row click or setSelectedItem changes it and redraws the
 * whole list, and a click also reports the position to the fragment, which doubles as the
 * SelectionListener. Rows are built by hand from the inflated layout into an IconTextRowBinding.
 */
package app.ui.bottomsheet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextRowBinding
import androidx.core.content.ContextCompat as ColorResolver
import androidx.viewbinding.ViewBindings as ViewFinder
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.R.id as ViewIds

@SuppressLint("NotifyDataSetChanged")
open class SelectionAdapter(
    val list: List<String>,
    var selectedPosition: Int?,
    private val fragment: Fragment,
    private val viewModelFactory: ViewModelProvider.Factory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The fragment must implement SelectionListener, or building the adapter throws
     * ClassCastException.
     */
    val listener = fragment as SelectionListener

    final override fun getItemCount(): Int {
        return list.size
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selectionHolder = holder as SelectionViewHolder
        val binding = selectionHolder.binding
        binding.tvBottomSheetItemText.text = list[position]
        val checkmarkView = binding.ivBottomSheetItemCheckmark
        val titleView = binding.tvBottomSheetItemText
        // A null selectedPosition matches no row, so no checkmark is shown.
        if (position == selectedPosition) {
            checkmarkView.visibility = View.VISIBLE
            // Without an attached context the color is not set, so a recycled holder keeps the
            // color from its previous row.
            fragment.context
                ?.let { titleView.setTextColor(ColorResolver.getColor(it, R.color.pregnancyPurple)) }
        } else {
            // INVISIBLE rather than GONE keeps the checkmark's space in the layout.
            checkmarkView.visibility = View.INVISIBLE
            fragment.context?.let { titleView.setTextColor(ColorResolver.getColor(it, R.color.pregnancyGray)) }
        }

        // The listener captures this bind's position. notifyDataSetChanged rebinds every row, so
        // the old checkmark clears and each listener gets its current position.
        holder.binding.rootLayout.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
            listener.onItemSelected(position)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.pa_fragment_bottom_sheet_selection_item, parent, false)
        val layout = view as ConstraintLayout
        // Id of the first required child view that is missing
        var missingId = R.id.ivBottomSheetItemCheckmark
        val checkmarkView = ViewFinder.findChildViewById<ImageView>(view, R.id.ivBottomSheetItemCheckmark)
        if (checkmarkView != null) {
            missingId = R.id.tvBottomSheetItemText
            val titleView = ViewFinder.findChildViewById<TextView>(view, R.id.tvBottomSheetItemText)
            if (titleView != null) {
                val binding = IconTextRowBinding(layout, checkmarkView, titleView)
                return SelectionViewHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /** Checks the row at position and redraws the list. */
    fun setSelectedItem(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    class SelectionViewHolder(val binding: IconTextRowBinding) : RecyclerView.ViewHolder(binding.rootLayout)
}
