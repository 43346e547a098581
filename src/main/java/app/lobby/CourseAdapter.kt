/*
 * Shows course cards in a RecyclerView. onCreateViewHolder inflates item_course and builds a
 * CardItemBinding by hand from its required children. onBindViewHolder fills one card from the
 * matching PregnancyAppCleanMetaData entry: topic and title text, an image loaded through
 * ImageHelper with a placeholder, a gradient background from the Analytics helper, and a divider
 * hidden on the last row. A click goes to an ItemClickListener of kind 0, which hands the item's
 * metaIndex and the card view to the shared ItemClickedListener.
 */
package app.lobby

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import app.databinding.CardItemBinding
import listener.ItemClickedListener
import androidx.core.view.ViewCompat
import app.ui.ActionLabelDelegate
import app.util.Analytics
import app.util.ImageHelper

/**
 * dataSet is read directly by getItemCount and onBindViewHolder, so any change to the list must be
 * followed by the matching RecyclerView notify call.
 */
class CourseAdapter(
    val context: Context,
    val dataSet: MutableList<PregnancyAppCleanMetaData>,
    val clickListener: ItemClickedListener,
    val gradientHelper: Analytics,
    val imageHelper: ImageHelper
) : RecyclerView.Adapter<CourseAdapter.CourseViewHolder>() {

    inner class CourseViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val item = dataSet[position]
        holder.binding.apply {
            topic.text = item.topic
            title.text = item.title
            // The transition name is the item's image string, so a shared-element transition can
            // find this card by that value.
            card.transitionName = item.image
            imageHelper.loadImage(image, dataSet[position].image, R.drawable.eligibility_lobby_transparent_place_holder)
            gradientHelper.createGradient(dataSet[position].colors).let { drawable ->
                frame.background = drawable
            }

            // Only the row at dataSet.size - 1 hides its divider. With 4 items, position 3 hides
            // it and 0 to 2 show it. Both branches set visibility because recycled holders keep
            // the last value.
            if (position == dataSet.size - 1) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }

            // Kind 0 makes ItemClickListener treat this adapter and holder as a course card. The
            // item's metaIndex, not the row position, is passed as the position.
            root.setOnClickListener(ItemClickListener(this@CourseAdapter, item.metaIndex,
                holder, 0))

            // Built from the topic and title text set above, so it must run after those
            // assignments.
            root.contentDescription = context.resources.getString(R.string.a11y_general_course,
                "${topic.text} ${title.text}")
            ViewCompat.setAccessibilityDelegate(root, ActionLabelDelegate(
                context.resources.getString(R.string.a11y_general_to_keep_reading)))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false)
        // Id of the first required child that is missing, reported in the exception below
        var missingId = R.id.cvImageContainer
        // Each lookup runs only if the previous view was found. missingId is moved forward before
        // each lookup, so it always names the first view that was not found.
        val card = androidx.viewbinding.ViewBindings.findChildViewById<CardView>(view, R.id.cvImageContainer)
        if (card != null) {
            missingId = R.id.flCourseGradientContainer
            val frame = androidx.viewbinding.ViewBindings.findChildViewById<FrameLayout>(view, R.id.flCourseGradientContainer)
            if (frame != null) {
                missingId = R.id.ivCourseItemImage
                val image = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, R.id.ivCourseItemImage)
                if (image != null) {
                    missingId = R.id.tvCourseItemTitle
                    val title = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.tvCourseItemTitle)
                    if (title != null) {
                        missingId = R.id.tvCourseItemTopic
                        val topic = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.tvCourseItemTopic)
                        if (topic != null) {
                            missingId = R.id.vDivider
                            val divider = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.vDivider)
                            if (divider != null) {
                                // The root view is cast to ConstraintLayout, so item_course must
                                // have a ConstraintLayout at its root or this cast throws.
                                return CourseViewHolder(CardItemBinding(view as ConstraintLayout, card, frame,
                                    image, title, topic, divider))
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
