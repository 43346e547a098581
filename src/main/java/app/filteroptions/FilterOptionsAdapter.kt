/*
 * Each option's row shows the item's text, plus a check icon that only the row at
 * currentCategoryPosition shows. Changing currentCategoryPosition repaints nothing by itself; rows
 * pick it up on their next bind.
 */
package app.filteroptions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterOptionItemBinding
import app.listener.FilterSelectionListener
import app.ui2.ItemClickListener

/**
 * The options of a filter sheet, one row each; the row at currentCategoryPosition is marked as
 * chosen. A tap goes to listener through ItemClickListener (id 3).
 */
class FilterOptionsAdapter(
    val items: List<Any?>,
    var currentCategoryPosition: Int?,
    val context: Context,
    val listener: FilterSelectionListener
) : RecyclerView.Adapter<FilterOptionsAdapter.OptionViewHolder>() {

    class OptionViewHolder(binding: FilterOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val optionText: TextView = binding.tvFilterOption
        val selectedIcon: ImageView = binding.ivFilterOptionSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(FilterOptionItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // A null item shows as an empty row rather than the text null.
        holder.optionText.text = items[position]?.toString() ?: ""
        // A null currentCategoryPosition matches no position, so no row is marked.
        val isSelected = position == currentCategoryPosition
        // INVISIBLE keeps the icon's space, so the text lines up whether or not the row is chosen.
        holder.selectedIcon.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        holder.itemView.isSelected = isSelected
        // Each bind sets a fresh listener because a recycled view must report its current
        // position.
        holder.itemView.setOnClickListener(ItemClickListener(this, position, 3))
    }

    override fun getItemCount(): Int = items.size
}
