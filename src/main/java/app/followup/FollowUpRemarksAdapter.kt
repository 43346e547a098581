/*
 * Shows a fixed list of follow-up remarks in a RecyclerView, one row per remark, with the item
 * count equal to the list size. Each row inflates the follow-up comment layout and builds a
 * DualTextBinding by hand from two text views found by id. Binding then writes the remark's title
 * and subtitle, taken from the row's position, into the binding's two texts.
 */
package app.followup

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.DualTextBinding
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpRemark

class FollowUpRemarksAdapter(
        val remarks: List<FollowUpRemark>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class RemarkViewHolder(val binding: DualTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        val v = LayoutInflater.from(parent.context).inflate(
        R.layout.pa_pregnancy_followup_comment_item, parent, false)

        //Find all the views of the binding by their ids
        val id_subTitleTextView = R.id.subTitleTextView
        val subTitleTextView = ViewBindings.findChildViewById<TextView>(v, id_subTitleTextView)
        /**
         * The two lookups nest. A missing subtitle view or title view throws NullPointerException
         * naming that id's resource, and the subtitle view is checked first.
         */
        if (subTitleTextView != null) {

        val id_tvEligibilityCubeTitle = R.id.tvEligibilityCubeTitle
        val tvEligibilityCubeTitle = ViewBindings.findChildViewById<TextView>(v, id_tvEligibilityCubeTitle)
        if (tvEligibilityCubeTitle != null) {

        // The layout's root must be a ConstraintLayout, or this cast throws.
        val binding1 = DualTextBinding( v as ConstraintLayout, subTitleTextView, tvEligibilityCubeTitle)
        return RemarkViewHolder(binding1)
        }
        val name2 = v.getResources().getResourceName(id_tvEligibilityCubeTitle)
        throw NullPointerException("Missing required view with ID: ".plus(name2))
        }
        val name1 = v.getResources().getResourceName(id_subTitleTextView)
        throw NullPointerException("Missing required view with ID: ".plus(name1))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RemarkViewHolder).apply {
            position.takeIf { it != RecyclerView.NO_POSITION }?.let {
                remarks[it]?.let {
                    with(binding) {
                        secondaryText.text = it.title
                        primaryText.text = it.subtitle
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return remarks.size
    }
}
