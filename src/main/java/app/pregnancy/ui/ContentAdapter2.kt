/*
 * Shows a list of content rows in a RecyclerView, each with a title, a subtitle, an optional icon
 * and a divider. onCreateViewHolder inflates the row layout and wires its views into a
 * HeaderCardBinding that the ViewHolder keeps. onBindViewHolder then fills those views from the
 * entry at the given position. The list given to the constructor is read on every bind, and the
 * item count follows its size.
 */
package app.pregnancy.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderCardBinding
import androidx.viewbinding.ViewBindings
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppContentData

class ContentAdapter2(val dataSet:List<PregnancyAppContentData>) :
    RecyclerView.Adapter<ContentAdapter2.ViewHolder>() {

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A null topText or bottomText clears that view's text.
        val topText = dataSet[position]?.topText
        val bottomText = dataSet[position]?.bottomText
        holder.binding.apply {
            titleText.text = topText
            subtitleText.text = bottomText
            // Only the icon value NIS maps to a drawable. Any other value sets resource 0, which
            // clears the image so a recycled row keeps no old icon.
            iconImage.setImageResource(
                when (dataSet[position]?.icon) {
                    "NIS" -> R.drawable.icon_nis
                    else -> 0
                })
            // Builds one spoken label from the title, the NIS accessibility string when that icon
            // is used, and the subtitle. For example, title A, no icon and subtitle B give "A  B",
            // with two spaces.
            val contentDescription = "${titleText.text} " +
                    "${when (dataSet[position]?.icon) {
                        "NIS" -> rootLayout.context.resources.getString(R.string.a11y_general_nis)
                        else -> ""
                    }}" +
                    " ${subtitleText.text}"

            innerLayout.contentDescription = contentDescription
            // Only the last row hides its divider. Other rows make it visible again.
            if(position == dataSet.size-1){
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
            R.layout.item_type_table,
            parent,
            false
        )
        // Binds the row views by hand; a missing view fails with its resource name
        var missingId = R.id.bBarrier
        // Each step sets missingId before its lookup, so when a lookup returns null, missingId
        // names the view that was not found.
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.bBarrier) != null) {
            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.ivIcon
            val iconImage = ViewBindings.findChildViewById<ImageView>(view, R.id.ivIcon)
            if (iconImage != null) {
                missingId = R.id.tvLine1
                val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tvLine1)
                if (titleText != null) {
                    missingId = R.id.tvLine2
                    val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.tvLine2)
                    if (subtitleText != null) {
                        missingId = R.id.vSeparator
                        val divider = ViewBindings.findChildViewById<View>(view, R.id.vSeparator)
                        if (divider != null) {
                            // The root layout fills both of the binding's first two arguments.
                            return ViewHolder(HeaderCardBinding(rootLayout, rootLayout, iconImage, titleText, subtitleText, divider))
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName gives the package:type/name form of
        // that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Holds the binding so that each bind reaches the row views without looking them up again.
     */
    class ViewHolder(val binding: HeaderCardBinding) : RecyclerView.ViewHolder(binding.rootLayout)

}
