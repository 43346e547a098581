/*
 * Dialog that shows one test's content in a RecyclerView under a toolbar whose back button
 * dismisses it. onCreateView builds the binding by hand from the inflated layout.
 * onActivityCreated reads the test id from the arguments, asks a fragment-scoped
 * TestContentViewModel to load it, and observes its contentData and refreshSignal. An
 * activity-scoped MedicalRecordViewModel is shared with the host, and its dialogResult is set to
 * null on dismiss.
 */
package app.ui.testinfo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseFabDialogFragment
import app.di5.ProductSource
import app.databinding.ToolbarRecyclerBinding
import app.observers.DispatchingObserver
import app.observers.SwitchingChangeObserver
import app.pregnancy.state.MedicalRecordViewModel
import app.pregnancy.ui.ContentAdapter
import app.storage.ResourcesHolder
import wb.TestContentViewModel
import androidx.viewbinding.ViewBindings as ViewFinder
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.custom.ToolbarView
import javax.inject.Inject
import com.renletix.maccabipregnancy.R.id as ViewIds

class TestInfoDialogFragment :
    BaseFabDialogFragment(),
    ProductSource {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var binding: ToolbarRecyclerBinding? = null
    private var viewModel: TestContentViewModel? = null
    private var sharedViewModel: MedicalRecordViewModel? = null
    var viewManager: LinearLayoutManager? = null
    var viewAdapter: ContentAdapter? = null
    @Inject
    lateinit var resourceProvider: ResourcesHolder

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing id falls back to NO_TEST_TAG (0), and requireArguments throws when no
        // arguments bundle was set.
        val testId = requireArguments().getInt(SELECTED_TEST_BUNDLE, NO_TEST_TAG)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TestContentViewModel::class.java)
        viewModel?.loadTestContent(testId)
        // Scoped to the activity, so every fragment that asks the activity's provider for this
        // class gets the same instance.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MedicalRecordViewModel::class.java)
        // Observing with viewLifecycleOwner ties both observations to the view, so they stop at
        // onDestroyView.
        viewModel?.contentData?.observe(viewLifecycleOwner, DispatchingObserver(this, 19))
        viewModel?.refreshSignal?.observe(viewLifecycleOwner, SwitchingChangeObserver(this, 17))
    }

    override fun isLabResultsFragment(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentEntranceAnimationTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_fragment_pregnancy_app_single_test_info, container, false)
        // Id of the first required child view that is missing
        var missingId = R.id.layoutHeader
        val headerToolbar = ViewFinder.findChildViewById<ToolbarView>(root, R.id.layoutHeader)
        if (headerToolbar != null) {
            missingId = R.id.rvDialogTestInfo
            val recyclerView = ViewFinder.findChildViewById<RecyclerView>(root, R.id.rvDialogTestInfo)
            if (recyclerView != null) {
                val layout = root as ConstraintLayout
                binding = ToolbarRecyclerBinding(layout, recyclerView, headerToolbar)
                return layout
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views. binding stays null from here until the next
        // onCreateView.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Observers of the shared model see null in dialogResult once the dialog closes.
        sharedViewModel?.dialogResult?.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding!! relies on onCreateView having set the binding, which it always does when
        // it returns normally.
        binding!!.headerToolbar.setToolbarBackButtonClickListener { dismiss() }
    }

    companion object {
        const val NO_TEST_TAG = 0
        private const val SELECTED_TEST_BUNDLE = "SELECTED_TEST_BUNDLE"
    }
}
