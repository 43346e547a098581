/*
 * Binds a list of MyListsItemData to RecyclerView rows, each showing a main text and an optional
 * sub text that can be struck through. onCreateViewHolder inflates the row and builds a
 * StrikeThroughTextsBinding by hand, checking each required child view. onBindViewHolder fills the
 * texts and the strike state. It also attaches a type-0 MyListsItemClickListener, which gets the
 * holder and the item. The holder exposes its adapter, so the click path can pass the adapter on
 * to the strike callback.
 */
package app.mylists3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StrikeThroughTextsBinding
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.mylists.customview.StrikeThroughAnimationTextView
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData
import ui.callback.ItemCheckListener

class MyListsAdapter(
    val dataSet: List<MyListsItemData>,
    val listenerMyList: ItemCheckListener
) : RecyclerView.Adapter<MyListsAdapter.MyListsViewHolder>() {

    /** Built from an observer's untyped list, whose elements are MyListsItemData. */
    @Suppress("UNCHECKED_CAST")
    constructor(items: List<Any?>, listener: ItemCheckListener, untyped: Boolean = true) :
        this(items as List<MyListsItemData>, listener)

    /**
     * The holder is inner so it can return the enclosing adapter. Its itemView is
     * binding.rootLayout.
     */
    inner class MyListsViewHolder(val binding: StrikeThroughTextsBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
        /** The adapter this holder belongs to. */
        val adapter: MyListsAdapter
            get() = this@MyListsAdapter
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: MyListsViewHolder, position: Int) {
        // position must lie in 0 until dataSet.size, which getItemCount guarantees for normal
        // binds.
        val data = dataSet[position]
        holder.binding.apply {
            firstStrikeText.setTextAndInit(data.text)
            // A null or "" sub text hides the second view. Holders are recycled, so the else
            // branch must set VISIBLE again.
            if (data.subText.isNullOrEmpty()) {
                secondStrikeText.visibility = View.GONE
            } else {
                secondStrikeText.visibility = View.VISIBLE
                secondStrikeText.setTextAndInit(data.subText)
            }
            val isSelected = data.isSelected
            firstStrikeText.setStrikeThrough(isSelected, false)
            // The visibility set just above decides whether the sub text gets a strike. A hidden
            // sub text is never struck.
            if (secondStrikeText.visibility == View.VISIBLE) {
                secondStrikeText.setStrikeThrough(isSelected, true)
            }
            // A new listener is made on each bind and holds this row's data. A click therefore
            // toggles from the isSelected value that was current at bind time.
            rootLayout.setOnClickListener(MyListsItemClickListener(holder, 0, data))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListsViewHolder {
        val rootLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_lists_tab, parent, false)
        // findChildViewById returns null when the id is absent. The checks run main text first,
        // then sub text, and the first missing id is the one reported.
        val firstStrikeText = androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.tvMainText) as StrikeThroughAnimationTextView?
        (if (firstStrikeText != null) {
            val secondStrikeText = androidx.viewbinding.ViewBindings.findChildViewById<View>(rootLayout, R.id.tvSubText)
            if (secondStrikeText != null) {
                // The layout's root must be a LinearLayout, or this cast throws
                // ClassCastException.
                val binding = StrikeThroughTextsBinding(rootLayout as LinearLayout, firstStrikeText,
                    secondStrikeText as StrikeThroughAnimationTextView
                )
                return MyListsViewHolder(binding)
            }
            // The if-expression only produces a value when binding failed, because success returns
            // early. For example, if tvMainText is found but tvSubText is not, run gets
            // R.id.tvSubText and throws with its resource name.
            R.id.tvSubText
        } else {
            R.id.tvMainText
        }).run {
            val resourceName = rootLayout.resources.getResourceName(this)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
