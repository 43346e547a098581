/*
 * Extends the base lab-results adapter with sticky group headers and a favourite star on each row.
 * StickyHeaderDecoration asks findHeaderPosition for the header above the top visible row, then
 * calls bindHeader to fill its header view with that row's group name. Rows flagged
 * shouldShowHeader start a group. Favourite choices are written to favStateList by test id, so a
 * recycled row shows the latest choice instead of the data's trackingState. Subclasses swap in
 * their own empty and result views through the two create methods.
 */
package labs.results

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.labs.panel.LabsFavoritePanel
import favorites.FavoriteStateListener
import android.widget.TextView
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.ui.customview.base.LabsSdkBaseCustomView
import app.labs.panel.LabsFooterView
import app.labs.panel.ResultItemFactory
import labs.adapter.LabResultsBaseAdapter
import labs.listener.LabResultListener

open class LabResultsAdapter(
    dataSet: List<LabsSdkLabResultUIData>,
    editMode: Boolean,
    context: Context,
    listener: LabResultListener,
    val config: LabsSdkConfig?,
    favStateList: HashMap<String, Int>
) : LabResultsBaseAdapter(dataSet, editMode, context, listener, favStateList), StickyHeaderProvider {

    override fun isHeaderPosition(position: Int): Boolean {
        return dataSet[position].shouldShowHeader
    }

    override fun bindHeader(header: View, position: Int) {
        // -1 means no header exists above the row, so the header view collapses to zero height.
        if (position == -1) {
            header.layoutParams.height = 0
        } else {
            val textView = header.findViewById<TextView>(R.id.tvLabResultHeader)
            textView.text = dataSet[position].groupName
        }
    }

    /**
     * Walks back from the row to the nearest header row, counting the row itself. With headers at
     * 0 and 4, position 6 gives 4. With no header at or above it, the result is -1, and index -1
     * is never read.
     */
    override fun findHeaderPosition(position: Int): Int {
        var tmpPosition = position
        while (!isHeaderPosition(tmpPosition)) {
            tmpPosition -= 1
            if (tmpPosition < 0) {
                return -1
            }
        }
        return tmpPosition
    }

    /** Each row's star shows the state last set for its test; a click is reported to the listener. */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = dataSet.getOrNull(position) ?: return
        // Only rows whose second child is a LabsFavoritePanel get a star, so other row layouts
        // skip this.
        val panel = (holder.itemView as? ViewGroup)?.getChildAt(1) as? LabsFavoritePanel ?: return
        panel.bind(favStateList[data.testId] ?: data.trackingState, object : FavoriteStateListener {
            override fun onFavoriteStateChanged(state: Int) {
                // Rows without a test id still notify the listener but store no state.
                data.testId?.let { favStateList[it] = state }
                listener.onLabSavedToMyList(data)
            }
        })
    }

    override fun createEmptyView(context: Context, listener: LabResultListener): View {
        return LabsFooterView(context, listener)
    }

    override fun createResultView(): LabsSdkBaseCustomView {
        return ResultItemFactory(context, listener, config)
    }
}
