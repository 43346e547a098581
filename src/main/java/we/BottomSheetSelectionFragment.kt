/*
 * Shows a bottom sheet listing strings from an activity-scoped ErrorAwareViewModel and reports the
 * user's choice back to it. onCreateView builds the RecyclerSectionBinding. onActivityCreated sets
 * the title and icon from arguments, gets the view model through the overridable
 * createSelectionViewModel, and observes two events: listEvent builds an adapter via
 * createAdapter, and integerEventSecond moves the highlight. A tap writes the position to two
 * events and runs finishFlow 250 ms later on the main thread; dismissing the sheet emits
 * voidEvent. Because the view model belongs to the activity, other fragments of that activity see
 * these same events.
 */
package we

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renletix.maccabipregnancy.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.databinding.RecyclerSectionBinding
import app.di5.ProductSource
import app.ui.bottomsheet.SelectionAdapter
import app.ui.bottomsheet.SelectionListener
import app.errors.ErrorAwareViewModel

open class BottomSheetSelectionFragment : BottomSheetDialogFragment(), SelectionListener, ProductSource {
    var binding: RecyclerSectionBinding? = null
    private lateinit var bottomSheetSelectionViewModel: ErrorAwareViewModel

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    var adapter: SelectionAdapter? = null

    /**
     * Scoping to the activity returns the same instance to every fragment that asks within that
     * activity; subclasses override this to pick another view model class.
     */
    open fun createSelectionViewModel(): ErrorAwareViewModel {
        return ViewModelProvider(
            activity as FragmentActivity,
            viewModelFactory
        )[ErrorAwareViewModel::class.java]
    }

    /**
     * Passes the pair's string list and nullable Int through unchanged, together with this
     * fragment and the factory.
     */
    open fun createAdapter(dataSet: Pair<MutableList<String>, Int?>): SelectionAdapter? {
        return SelectionAdapter(
            dataSet.first,
            dataSet.second,
            this,
            viewModelFactory
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fallback applies when arguments is null or when the bundle lacks the key.
        val titleStringResId = arguments?.getInt(
            "TEXBOTTOM_SHEET_SELECTOR_TITLE_RES_ID",
            R.string.pregnancy_folder_tv_bottom_sheet_selection_title
        ) ?: R.string.pregnancy_folder_tv_bottom_sheet_selection_title
        // getInt without a default returns 0 for a missing key, so the fallback drawable applies
        // only when there are no arguments at all.
        val iconRes = arguments?.getInt("BOTTOM_SHEET_SELECTOR_ICON_RES_ID")
            ?: R.drawable.ic_pregnancy_folder_category
        binding!!.titleText.setText(titleStringResId)
        binding!!.iconImage.setImageResource(iconRes)
        bottomSheetSelectionViewModel = createSelectionViewModel()


        bottomSheetSelectionViewModel.listEvent.observe(viewLifecycleOwner) {
            // Each listEvent emission replaces the adapter with a fresh one built from the new
            // pair.
            adapter = createAdapter(it)
            val divider = DividerItemDecoration(
                binding!!.itemList.context,
                LinearLayout.VERTICAL
            )
            with(binding!!.itemList) {
                // The count check keeps repeated listEvent emissions from stacking extra dividers
                // on the list.
                if (itemDecorationCount == 0) addItemDecoration(divider)
                // The qualified this selects the fragment's adapter field, because inside with()
                // the bare name resolves to the RecyclerView's own adapter property.
                adapter = this@BottomSheetSelectionFragment.adapter
            }
        }
        bottomSheetSelectionViewModel.integerEventSecond.observe(viewLifecycleOwner) {
            // adapter!! assumes listEvent has already emitted; notifyDataSetChanged redraws every
            // row, so the previous highlight is cleared as well.
            adapter!!.setSelectedItem(it)
            adapter!!.notifyDataSetChanged()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pa_fragment_bottom_sheet_selection, container, false)
        // Binds the required views, reporting the first one that is missing
        var missingId = R.id.ivBottomSheetIcon
        val iconImage = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivBottomSheetIcon) as ImageView?
        if (iconImage != null) {
            missingId = R.id.rvBottomSheetSelection
            val itemList = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rvBottomSheetSelection) as RecyclerView?
            if (itemList != null) {
                missingId = R.id.tvBottomSheetTitle
                val titleText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvBottomSheetTitle) as TextView?
                if (titleText != null) {
                    missingId = R.id.vBottomSheetDivider
                    // vBottomSheetDivider is only checked for presence and is not kept in the
                    // binding.
                    if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.vBottomSheetDivider) != null) {
                        // If the inflated root is not a LinearLayout, this cast throws
                        // ClassCastException instead of the missing-view error.
                        val root = view as LinearLayout
                        binding = RecyclerSectionBinding(root, iconImage, itemList, titleText)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Emitting on voidEvent tells observers of the shared view model that the sheet has
        // closed, whatever caused it to close.
        bottomSheetSelectionViewModel.voidEvent.value = null
    }

    override fun onItemSelected(position: Int) {
        with(bottomSheetSelectionViewModel) {
            // integerEvent carries the choice to other observers of the view model, while
            // integerEventSecond drives this fragment's own highlight observer.
            integerEvent.value = position
            integerEventSecond.value = position
            // finishFlow waits 250 ms and then runs on the main thread, so the highlight set
            // through integerEventSecond is drawn first.
            Observable.timer(250L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    finishFlow()
                }
        }
    }
}
