/*
 * Shows a bottom sheet of filter options that shares LabsViewModel with its host activity.
 * onViewCreated binds the views, then onActivityCreated sets the title and icon from the arguments
 * and starts observing listData and toastData, so the binding must happen first. A pick that
 * reaches onItemSelected is written to toastData and countData, and this sheet observes toastData
 * itself.
 */
package labresults.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.observers.DispatchingObserver
import app.observers.SwitchingChangeObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renletix.maccabipregnancy.R
import labs.results.viewmodel.LabsViewModel
import app.adapter.FilterOptionsAdapter
import app.listener.FilterSelectionListener

class LabsFilterBottomSheet : BottomSheetDialogFragment(), FilterSelectionListener {

	// Use shared ViewModel
	private val viewModel: LabsViewModel by createViewModelLazy(
		LabsViewModel::class,
		{ requireActivity().viewModelStore },
		{ requireActivity().defaultViewModelCreationExtras },
		{ requireActivity().defaultViewModelProviderFactory }
															)
	private lateinit var tvBottomSheetTitle: TextView
	private lateinit var ivBottomSheetIcon: ImageView
	private lateinit var optionsList: RecyclerView
	/** The options list, under the name DispatchingObserver (22) reads. */
	val rvBottomSheetSelection: RecyclerView
		get() = optionsList
	/**
	 * This class never assigns it, so it stays null here.
	 */
	var filterAdapter: FilterOptionsAdapter? = null

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
							 ): View {
		return inflater.inflate(
			R.layout.labs_sdk_fragment_bottomsheet_selection,
			container,
			false
							   )
	}



	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		tvBottomSheetTitle = view.findViewById<TextView>(R.id.tvBottomSheetTitle)
		ivBottomSheetIcon = view.findViewById<ImageView>(R.id.ivBottomSheetIcon)
		optionsList = view.findViewById<RecyclerView>(R.id.rvBottomSheetSelection)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Bundle.getInt returns 0 for a missing key, so the fallback applies only when no
		// arguments bundle is set. An empty bundle yields resource id 0.
		val titleRes = arguments?.getInt(
			"FILTER_TITLE_RES_ID"
										) ?: R.string.lab_results_filter_bottomsheet_selection_title
		val iconRes = arguments?.getInt(
			"FILTER_ICON_RES_ID"
									   ) ?: R.drawable.labs_sdk_test_results_filter_icon

		tvBottomSheetTitle.setText(titleRes)
		ivBottomSheetIcon.setImageResource(iconRes)

		// Tied to the view lifecycle, so the observer stops when the sheet's view is destroyed.
		viewModel.listData.observe(viewLifecycleOwner, DispatchingObserver(this, 22))


		// This is the same toastData that onItemSelected writes, so each pick loops back into this
		// sheet's own observer.
		viewModel.toastData.observe(
			viewLifecycleOwner, SwitchingChangeObserver(
				this, 19
													   )
								   )
	}

	/**
	 * The picked position goes to toastData, which fires the observer above, and to countData on
	 * the shared model.
	 */
	override fun onItemSelected(index: Int) {
		viewModel.toastData.value = index
		viewModel.countData.value = index

	}

}
