/*
 * Binds each string in items to the secondText of an inflated two-text item, with firstText as the
 * holder's root view. Each new holder posts a card-animation DispatchRunnable onto the
 * RecyclerView with initialPosition. After the text is set, viewBindListener is notified. Unless
 * isReadOnly is set, tapping an item sends its position to positionCallback, which scrolls the
 * carousel by whole item widths.
 */
package app.magnifier

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renletix.maccabipregnancy.R
import app.databinding.TwoTextBinding
import app.ui.runnables.DispatchRunnable

class MagnifierAdapter(private val items: ArrayList<String>,
                       private val context: Context,
                       private val recyclerView: RecyclerView,
                       private val initialPosition: Int,
                       private val isReadOnly: Boolean,
                       val positionCallback: MagnifierView.OnPositionChangedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is set after construction, so items bound before it is assigned get no callback.
     */
    var viewBindListener: OnViewBindHolderListener? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).binding.let { views ->
            items[position].also { item ->
                with(views.secondText) {
                    text = item
                    viewBindListener?.onItemBound(holder, item)
                    if (!isReadOnly) {
                        // The lambda captures the position at bind time. A recycled holder gets a
                        // new listener on each rebind.
                        setOnClickListener { positionCallback.onPositionChanged(position) }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemViewHolder(
            TwoTextBinding.bind(LayoutInflater.from(context).inflate(R.layout.pregnancy_app_item_magnifier_recycler_view, viewGroup, false)),
            recyclerView,
            initialPosition
        )
    }

    class ItemViewHolder(internal val binding: TwoTextBinding,
                         val recyclerView: RecyclerView,
                         position: Int) : RecyclerView.ViewHolder(binding.firstText) {

        init {
            // The runnable is posted, so it runs later on the UI thread rather than during holder
            // creation. Every holder passes initialPosition, not its own adapter position.
            recyclerView.post(DispatchRunnable(this, position, DispatchRunnable.KIND_CARD_ANIMATION))
        }
    }

    interface OnViewBindHolderListener {
        fun onItemBound(holder: ItemViewHolder, text: String)
    }
}
