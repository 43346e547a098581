/*
 * A base adapter for lab result lists. Subclasses supply both row views, and the base class
 * handles the row count, the view types and the binding.
 */
package labs.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.ui.customview.base.LabsSdkBaseCustomView
import labs.results.ResultItemViewHolder
import labs.results.listener.LabResultListener

/**
 * One row per result, then, when editMode is set, one extra row built by createEmptyView (the
 * covid footer or the compare no-results view).
 */
abstract class LabResultsBaseAdapter(
    val dataSet: List<LabsSdkLabResultUIData>,
    val editMode: Boolean,
    val context: Context,
    val listener: LabResultListener,
    val favStateList: HashMap<String, Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun createEmptyView(context: Context, listener: LabResultListener): View

    abstract fun createResultView(): LabsSdkBaseCustomView

    /**
     * For example, 3 results with editMode give 4 rows, the extra one at position 3; without
     * editMode there are 3 rows.
     */
    override fun getItemCount(): Int = dataSet.size + if (editMode) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position < dataSet.size) RESULT_VIEW_TYPE else EXTRA_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ResultItemViewHolder(
            if (viewType == RESULT_VIEW_TYPE) createResultView() else createEmptyView(context, listener)
        )

    /**
     * Only result rows are bound. Their cast holds because RESULT_VIEW_TYPE rows come from
     * createResultView, while the extra row gets no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < dataSet.size) {
            (holder.itemView as LabsSdkBaseCustomView).bindData(dataSet[position])
        }
    }

    companion object {
        const val RESULT_VIEW_TYPE = 1
        const val EXTRA_VIEW_TYPE = 2
    }
}
