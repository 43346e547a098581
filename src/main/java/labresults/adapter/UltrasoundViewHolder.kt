/*
 * Holds an ultrasound or bio-survey row's IncludedContentBinding for ResultsAdapter to fill.
 */
package labresults.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IncludedContentBinding

class UltrasoundViewHolder(val binding: IncludedContentBinding) : RecyclerView.ViewHolder(binding.root)
