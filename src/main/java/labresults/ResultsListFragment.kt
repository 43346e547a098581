/*
 * Lab results list fragment that seeds a BaseLabsViewModel with the screen data and a default
 * header string. It builds a LabResultsAdapter and puts exactly one StickyHeaderDecoration on the
 * recycler view after each results update.
 */
package labresults

import android.content.Context
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultsScreenData
import labs.results.LabResultsAdapter
import labs.results.StickyHeaderDecoration
import oh.LabResultListener

abstract class ResultsListFragment : LabResultsFragment() {
  override fun setScreenData(screenData: LabsSdkLabResultsScreenData) {
    val detailViewModel = getDetailViewModel()
    // The header is set before refreshData, so the refresh runs with it in place.
    detailViewModel.defaultHeader =
        resources.getString(R.string.labs_sdk_labs_tests_header)
    detailViewModel.labResultsData = screenData
    detailViewModel.loadCovidFlag()
    detailViewModel.refreshData()
  }

  abstract fun getDetailViewModel(): BaseLabsViewModel

  override fun createAdapter(
    list: List<LabsSdkLabResultUIData>,
    hasCovidTest: Boolean,
    ctx: Context,
    listener: LabResultListener,
    config: LabsSdkConfig?,
    favStateList: HashMap<String, Int>
  ) = LabResultsAdapter(list, hasCovidTest, ctx, listener, config, favStateList)


  override fun showResults(labResultsData: List<LabsSdkLabResultUIData>, hasCovidTest: Boolean) {
    super.showResults(labResultsData, hasCovidTest)
    // The cast holds because createAdapter in this class always returns a LabResultsAdapter.
    val labResultsAdapter = recyclerAdapter as LabResultsAdapter
    val v = getRecyclerView()
    // Drop any previous decorations before adding the sticky header
    if (v.itemDecorationCount > 0) {
      // The range is fixed from the count when the loop starts, and index 0 is removed on every
      // pass. For example, two decorations mean two removals at index 0, leaving none.
      for (i in 0 until v.itemDecorationCount)
        v.removeItemDecorationAt(0)
    }
    v.addItemDecoration(
        StickyHeaderDecoration(v, labResultsAdapter, config)
    )
  }
}
