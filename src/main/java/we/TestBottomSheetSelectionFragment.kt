/*
 * Keeps the bottom sheet's binding, lifecycle and selection flow, and overrides only its two
 * factory hooks: the sheet is backed by BottomSheetSelectionViewModelImpl, still taken from the
 * activity's ViewModelProvider, and its items are listed through TestSelectionAdapter.
 */
package we

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ui.bottomsheet.SelectionAdapter
import app.ui.bottomsheet.TestSelectionAdapter
import app.errors.BottomSheetSelectionViewModelImpl
import app.errors.ErrorAwareViewModel

class TestBottomSheetSelectionFragment : BottomSheetSelectionFragment() {
    override fun createSelectionViewModel(): ErrorAwareViewModel {
        return ViewModelProvider(
            activity as FragmentActivity,
            viewModelFactory
        )[BottomSheetSelectionViewModelImpl::class.java]
    }

    override fun createAdapter(dataSet: Pair<MutableList<String>, Int?>): SelectionAdapter? {
        return TestSelectionAdapter(
            dataSet.first,
            dataSet.second,
            this,
            viewModelFactory
        )
    }
}
