/*
 * Holds a lab-result row's NestedItemBinding so ResultsAdapter can fill its views.
 */
package labresults.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NestedItemBinding

class ResultViewHolder(val binding: NestedItemBinding) : RecyclerView.ViewHolder(binding.root)
