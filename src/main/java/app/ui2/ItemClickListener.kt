/*
 * Handles a row tap by casting the adapter to the type that id selects. It then reports the tapped
 * position, or the item at that position, to the adapter's view model or listener. The position is
 * fixed when the listener is built, so it indexes whatever list the adapter holds at tap time.
 */
package app.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.filteroptions.FilterOptionsAdapter
import app.pregnancy.state.MedicalRecordViewModel
import app.pregnancy.ui.ContentAdapter
import app.trimester.TrimesterTestAdapter
import app.ui.bottomsheet.SelectionAdapter
import app.jallalin.JallaLinAdapter
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.PregnancyAppGetPatientSelfTest
import labresults.adapter.ResultsAdapter
import jallalin.viewmodel.SelfTestViewModel

/**
 * adapter is nullable, but every branch casts it to a non-null type.
 */
class ItemClickListener(
    val adapter: RecyclerView.Adapter<*>?,
    val position: Int,
    val id: Int
) :
    View.OnClickListener {

    override fun onClick(view: View?) {

        // id decides which adapter type is expected; a null adapter or a mismatched type makes the
        // cast throw. Any id outside 0 to 4 treats the adapter as a JallaLinAdapter.
        when (this.id) {
            0 -> {
                val contentAdapter: ContentAdapter = this.adapter as EligibilityAdapter
                // Publishes the content item itself as the selected content.
                val medicalRecordViewModel: MedicalRecordViewModel = contentAdapter.viewModel
                medicalRecordViewModel.selectedContent.value =
                    contentAdapter.dataSet[position] as PregnancyAppContentData
                return
            }
            1 -> {
                val resultsAdapter: ResultsAdapter = this.adapter as ResultsAdapter
                // Only the index is published here, not the item.
                resultsAdapter.sharedViewModel.selectedPosition.value = position
                return
            }
            2 -> {
                val trimesterTestAdapter: TrimesterTestAdapter =
                    this.adapter as TrimesterTestAdapter
                val metaData: List<PregnancyAppCleanMetaData> = trimesterTestAdapter.dataSet
                // metaIndex is published on every tap, but the title is set only when it is
                // non-null, so stringEvent keeps its earlier value when the title is null.
                trimesterTestAdapter.viewModel.integerEventB.value = metaData[position].metaIndex
                val title = metaData[position].title
                if (title != null) {
                    trimesterTestAdapter.viewModel.stringEvent.value = title
                }
                return
            }
            3 -> {
                val filterOptionsAdapter: FilterOptionsAdapter = this.adapter as FilterOptionsAdapter
                filterOptionsAdapter.listener.onOptionSelected(position)
                return
            }
            4 -> {
                val selectionAdapter: SelectionAdapter = this.adapter as SelectionAdapter
                // When no listener is set, the tap is ignored.
                if (selectionAdapter.listener != null) {
                    selectionAdapter.listener!!.onItemSelected(position)
                    return
                }
                return
            }
            else -> {
                val jallaLinAdapter: JallaLinAdapter = this.adapter as JallaLinAdapter
                val selfTestViewModel: SelfTestViewModel = jallaLinAdapter.jallaLinSharedViewModel
                // A position outside the adapter's data set makes this lookup throw.
                val test: PregnancyAppGetPatientSelfTest = jallaLinAdapter.dataSet[position]
                selfTestViewModel.selfTestResult.value = test
                return
            }
        }
    }
}
