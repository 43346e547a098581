/*
 * Shows a list of text rows, each labelled by the first half of a pair and made clickable through
 * the second half. onCreateViewHolder inflates one TwoTextViewsBinding per row. The holder records
 * the second text view's starting color and typeface, and onBindViewHolder restores them on every
 * row except row 0.
 */
package addfile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renletix.maccabipregnancy.R

import app.databinding.TwoTextViewsBinding

class AddFileAdapter(
    private val context: Context,
    private val dataSet: ArrayList<Pair<String, View.OnClickListener?>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds AddFileViewHolder.
        val addFileViewHolder = holder as AddFileViewHolder
        val text = dataSet[position].first

        addFileViewHolder.binding.secondText.text = text

        // Row 0 gets pregnancyBlue and the heebo_regular font, and no click listener, whatever its
        // pair holds. Other rows reset that styling, because a recycled holder that last showed
        // row 0 would otherwise keep it.
        if (position == 0) {
            addFileViewHolder.binding.secondText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.pregnancyBlue))
            val regular = c0.g_2.b(context, R.font.heebo_regular)
            addFileViewHolder.binding.secondText.setTypeface(regular)
            addFileViewHolder.binding.firstText.setOnClickListener(null)
        } else {
            addFileViewHolder.binding.secondText.setTextColor(addFileViewHolder.defaultTextColors)
            addFileViewHolder.binding.secondText.setTypeface(addFileViewHolder.defaultTypeface)
            val listener = dataSet[position].second
            addFileViewHolder.binding.firstText.setOnClickListener(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AddFileViewHolder(
            TwoTextViewsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    class AddFileViewHolder(
        val binding: TwoTextViewsBinding
    ) : RecyclerView.ViewHolder(binding.firstText) {
        val defaultTextColors = binding.secondText.textColors
        val defaultTypeface = binding.secondText.typeface
    }
}
