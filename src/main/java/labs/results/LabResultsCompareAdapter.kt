/*
 * A variant of LabResultsAdapter for comparing results. Position 0 is always a LabsSdkPanelView
 * row. Every row that holds a long-text expand view is shown expanded or collapsed according to
 * expandedStates. The base binding runs first, then the expand state and a per-position toggle
 * listener are applied on top. expandedStates must be assigned before the first bind.
 */
package labs.results

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.ui.customview.base.LabsSdkBaseCustomView
import app.labs.panel.LabsSdkBasePanel
import app.labs.panel.LabsSdkCompareNoResultsView
import com.obnetec.labssdk.ui.customview.view.LabsSdkLongTextualExpandCustomView
import app.labs.panel.LabsSdkPanelView
import labs.listener.LabResultListener

class LabResultsCompareAdapter(
    dataSet: List<LabsSdkLabResultUIData>,
    editMode: Boolean,
    context: Context,
    listener: LabResultListener,
    config: LabsSdkConfig?,
    favStateList: HashMap<String, Int>

) :
    LabResultsAdapter(dataSet, editMode, context, listener, config, favStateList) {

    /**
     * Keyed by adapter position; a position with no entry counts as expanded. Reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var expandedStates: HashMap<Int, Boolean>
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Type 3 whatever the data at position 0 holds; onCreateViewHolder builds a
            // LabsSdkPanelView for it.
            0 -> 3
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            3 -> {
                val view = LabsSdkPanelView(
                    context,
                    listener,
                    config
                )
                ResultItemViewHolder(view)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The superclass binds content and the favourite star first, so the expand settings below
        // are not overwritten.
        super.onBindViewHolder(holder, position)
        val isExpanded = if(expandedStates.containsKey(position)){
            expandedStates[position]!!
        }else{
            true
        }

        (holder.itemView as LabsSdkBaseCustomView).apply {
            // Each bind makes a fresh listener tied to the current position, so a recycled view
            // never keeps a stale position.
            val expandedToggleListener = ExpandToggleListener(this@LabResultsCompareAdapter, position)
            // Only a LabsSdkLongTextualExpandCustomView at child index 5 gets expand handling; any
            // other child there leaves the row unchanged.
            val expandedView = this.getChildAt(5)
            if (expandedView is LabsSdkLongTextualExpandCustomView) {
                expandedView.apply {
                    expanded = isExpanded
                    longTextualListener = expandedToggleListener
                    if(isExpanded){
                        this.tvTextExpandable.visibility = View.GONE
                        this.tvMore.setText(R.string.labs_result_more)
                    }else{
                        this.tvTextExpandable.visibility = View.VISIBLE
                        this.tvMore.setText(R.string.labs_result_less)
                    }
                }
            }
        }
    }

    override fun createEmptyView(context: Context, listener: LabResultListener): View {
        return LabsSdkCompareNoResultsView(context).apply {
            // Inflates the no-results layout into the view itself as its parent.
            View.inflate(this.context, R.layout.labs_sdk_view_compare_no_results, this)
        }
    }

    override fun createResultView(): LabsSdkBaseCustomView {
        return LabsSdkBasePanel(context, listener, config)
    }
}
