/*
 * Shows a flat list in a RecyclerView, where each entry's shouldShowHeader flag picks either a
 * section header row or a swipeable item row. Deletions mutate the passed dataSet in place and are
 * reported to eventListener. Edit mode lives in CloseHelper.editMode and is shared by all rows.
 * setEditMode flips it and rebinds every row, and onBindViewHolder reads it to slide the texts and
 * fade the checkbox.
 */
package app.mylists5

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.articles.ArticleClickHandler
import app.carousel.CarouselRunnable
import app.databinding.CaptionTextBinding
import app.databinding.ItemMyListsBinding
import app.editmode.CloseHelper
import app.mylists3.EligibilityFragment
import app.mylists5.MyListsAdapter.MyListsViewHolder
import app.mylists5.MyListsAdapter.MyListsViewHolder.ItemViewHolder
import app.mylists5.MyListsAdapter.MyListsViewHolder.SectionHeaderViewHolder
import androidx.viewbinding.ViewBindings
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsSelectedItemData

class MyListsAdapter(
    private val eventListener: MyListsItemListener,
    private val dataSet: ArrayList<MyListsSelectedItemData>
) :
    RecyclerView.Adapter<MyListsViewHolder>() {

    /**
     * An entry with shouldShowHeader is drawn only as a header, never as an item. Its header
     * caption comes from tabName.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataSet[position].shouldShowHeader)
            ITEM_TYPE_HEADER
        else
            ITEM_TYPE_ITEM
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): MyListsViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (type) {
            ITEM_TYPE_HEADER -> {
                val view = inflater.inflate(
                    R.layout.item_mylists_section_header, parent, false
                )
                // The cast needs the header layout's root to be a ConstraintLayout, or it throws
                // ClassCastException. A missing caption view fails at once, with its resource name
                // in the message.
                val rootLayout = view as ConstraintLayout
                val captionView = ViewBindings.findChildViewById<TextView>(view, R.id.tvSectionHeader)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.tvSectionHeader)
                    )

                SectionHeaderViewHolder(
                    CaptionTextBinding(rootLayout, captionView)
                )
            }

            else -> ItemViewHolder(
                ItemMyListsBinding.bind(
                    inflater.inflate(R.layout.item_mylists_swipable, parent, false)
                ), dataSet, eventListener
            )
        }
    }

    override fun onBindViewHolder(holder: MyListsViewHolder, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            ITEM_TYPE_HEADER -> {
                with(holder as SectionHeaderViewHolder) {
                    with(dataSet[position]) {
                        binding
                            .let {
                                // USER_INPUT_TAB_NAME is a sentinel that is swapped for a
                                // localized string. Any other tab name is shown as it is.
                                it.captionView.text =
                                    if (tabName == USER_INPUT_TAB_NAME)
                                        it.rootLayout.context.getString(R.string.my_lists_user_input_tab_name)
                                    else
                                        tabName
                            }
                    }
                }
            }

            ITEM_TYPE_ITEM -> {
                with(holder as ItemViewHolder) onBind@{

                    binding
                        .let { binding ->

                            with(binding) {

                                with(dataSet[position]) {

                                    mainText.run {
                                        text = this@with.text
                                    }

                                    // Visibility is set both ways because holders are recycled. A
                                    // row hidden for an empty subText must become visible again
                                    // when it is rebound with text.
                                    if (this@with.subText.isNullOrEmpty()) {
                                        binding.subText.visibility = View.GONE
                                    } else {
                                        binding.subText.run {
                                            text = this@with.subText
                                            visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }

                            if (CloseHelper.editMode) {
                                // Slide the texts aside and fade the checkbox in
                                val context = binding.root.context
                                val itemBinding = ItemMyListsBinding.bind(itemView)
                                // This converts 30dp to pixels for the current density, for
                                // example 60px at density 2.0. The texts then shift by the same
                                // physical distance on every screen.
                                val offset = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    30f,
                                    context.resources.displayMetrics
                                ).toInt()
                                // Alpha 0 means the checkbox is still hidden, so the slide runs
                                // only when entering edit mode. The checkbox fades in only after
                                // the main text finishes sliding.
                                if (itemBinding.checkBox.alpha == 0f) {
                                    itemBinding.mainText.animate()
                                        .translationX(-offset.toFloat())
                                        .setDuration(150L)
                                        .withEndAction {
                                            itemBinding.checkBox.animate().alpha(1f).setDuration(150L)
                                        }
                                    itemBinding.subText.animate()
                                        .translationX(-offset.toFloat())
                                        .setDuration(150L)
                                }
                            } else {
                                // Fade the checkbox out and clear its state
                                val itemBinding = ItemMyListsBinding.bind(itemView)
                                // The fade-out runs only when the checkbox is fully shown. The
                                // checked state is cleared on every bind outside edit mode, so no
                                // selection survives leaving it.
                                if (itemBinding.checkBox.alpha == 1f) {
                                    itemBinding.checkBox.animate()
                                        .alpha(0f)
                                        .setDuration(150L)
                                        .withEndAction(CarouselRunnable(itemBinding, 7))
                                }
                                binding.checkBox.isChecked = false
                            }

                            // The listener is replaced on each bind and captures the holder and
                            // its layout position at that moment.
                            binding.root.setOnClickListener(
                                ArticleClickHandler(this@onBind, this@onBind.layoutPosition, 2)
                            )
                        }
                }
            }
        }
    }

    override fun getItemCount(): Int = dataSet.size

    /**
     * This common base lets one adapter hold both row kinds. onBindViewHolder casts to the
     * concrete holder that getItemViewType selects.
     */
    abstract class MyListsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class ItemViewHolder(
            val binding: ItemMyListsBinding,
            val dataSet: ArrayList<MyListsSelectedItemData>,
            val eventListener: MyListsItemListener
        ) : MyListsViewHolder(binding.root)

        class SectionHeaderViewHolder(val binding: CaptionTextBinding) :
            MyListsViewHolder(binding.rootLayout)
    }

    /**
     * The non-null payload lets RecyclerView's default item animator reuse the existing holders.
     * The bind-time alpha and translation animations then play on the visible rows.
     */
    fun setEditMode(editMode: Boolean) {
        CloseHelper.editMode = editMode
        notifyItemRangeChanged(0, dataSet.size, true)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteItems(items: MutableList<MyListsSelectedItemData>) {

        // This collects every dataSet index whose entry equals a requested item. An item equal to
        // several entries adds each of their indices.
        val idx = ArrayList<Int>()

        for (i in items) {
            for (d in dataSet.indices) {
                if (i == dataSet[d]) {
                    idx.add(d)
                }
            }
        }

        // Descending order removes from the end, so a removal never shifts an index still waiting.
        // For example, [1, 4] becomes [4, 1], and after 4 is removed, index 1 still points at the
        // same entry.
        idx.sortWith(reverseOrder())

        if (CloseHelper.editMode) {
            removeItemsAt(idx)
            eventListener.onItemSelected(EligibilityFragment.Action.DELETE_MULTIPLE, null)
        } else {
            // After the descending sort, last() is the smallest matched index. The entry is read
            // before removal because removing shifts positions.
            val eventData = dataSet[idx.last()]
            removeItemsAt(idx)
            eventListener.onItemSelected(EligibilityFragment.Action.DELETE, eventData)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun removeItemsAt(idx: ArrayList<Int>) {
        // Each notifyItemRemoved uses the same index as the removal just made, so the adapter
        // stays in step with the list.
        for (i in idx.indices) {
            dataSet.removeAt(idx[i])
            notifyItemRemoved(idx[i])
        }
    }

    /**
     * These are the view type ids returned by getItemViewType, plus the tab name that the header
     * bind replaces with a string resource.
     */
    private companion object {
        const val ITEM_TYPE_HEADER = 1
        const val ITEM_TYPE_ITEM = 2
        const val USER_INPUT_TAB_NAME = "USER_INPUT_TAB_NAME"
    }
}
