/*
 * Shows a list of MyListItem entries as cards. onCreateViewHolder inflates the card layout, checks
 * for its icon, subtitle and title views, and wraps them in a CardBinding held by the view holder.
 * It also posts an action on the cvContainer view. onBindViewHolder fills that binding from the
 * item at the position, resolving string resources through the adapter's context, and sets a click
 * listener that carries the item. getItemCount takes the row count from dataSet.
 */
package app.mylists4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.m_2
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding
import app.mylistitems.MyListItem
import app.observers.MultiActionClickListener
import androidx.viewbinding.ViewBindings
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.main.mainMyLists.view.MainMyListsFragment

class MyListsAdapter constructor(
    val context: Context,
    private val dataSet: List<MyListItem>,
    val myListsItemClickedListener: MainMyListsFragment.ItemClickListener
) : RecyclerView.Adapter<MyListsAdapter.MyListsViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyListsViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_main_my_lists, parent, false)
        // The item layout root must be a CardView, or this cast throws.
        val rootCard = view as CardView

        // Tracks the view that is looked up, for the error message if it is missing
        var missingViewId = R.id.ivCubeImage
        // Each lookup first records its id in missingViewId. A missing tvTitle, for example,
        // leaves R.id.tvTitle there for the thrown message.
        val ivCubeImage = ViewBindings.findChildViewById<ImageView>(view, R.id.ivCubeImage)
        if (ivCubeImage != null) {
            missingViewId = R.id.tvSubTitle
            val tvSubTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubTitle)
            if (tvSubTitle != null) {
                missingViewId = R.id.tvTitle
                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                if (tvTitle != null) {
                    val binding = CardBinding(rootCard, ivCubeImage, tvSubTitle, tvTitle)

                    // With !!, a layout lacking cvContainer throws NullPointerException here
                    // rather than in the checks above.
                    val container: View = rootCard.findViewById<View>(R.id.cvContainer)!!
                    // post queues the action on the view's message queue, so it runs after this
                    // method returns.
                    container.post(m_2(this, 12, container))

                    return MyListsViewHolder(binding)
                }
            }
        }
        val resourceName: String = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(
        holder: MyListsViewHolder,
        position: Int
    ) {
        // RecyclerView keeps position below getItemCount, which is dataSet.size.
        val item: MyListItem = dataSet.get(position)
        // titleRes and subtitleRes must be valid string ids, or getString throws
        // Resources.NotFoundException.
        val title: String = context.getResources().getString(item.titleRes)
        val subtitle: String = context.getResources().getString(item.subtitleRes)
        val binding: CardBinding = holder.binding
        binding.iconView.setImageResource(item.iconRes)
        binding.secondaryText.setText(title)
        binding.primaryText.setText(subtitle)
        // A fresh listener on each bind means a click carries the item currently bound, not one
        // the recycled holder showed before.
        val onClickListener: MultiActionClickListener =
            MultiActionClickListener(
                this, 1, item
            )
        holder.itemView.setOnClickListener(onClickListener)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * Holding the binding lets each bind reuse the views found at creation instead of searching
     * again.
     */
    class MyListsViewHolder(val binding: CardBinding) :
        RecyclerView.ViewHolder(binding.rootCard)
}
