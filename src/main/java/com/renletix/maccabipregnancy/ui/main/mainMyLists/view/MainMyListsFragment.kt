/*
 * Shows a titled row of the three list types in bagTypes that scrolls sideways and snaps like a
 * pager, and passes a tapped item to the activity-scoped MedicalRecordViewModel. onCreateView
 * inflates the layout and builds the binding by hand. onActivityCreated fetches the shared view
 * model and wires the adapter, layout manager, snap helper and spacing. onDestroyView drops the
 * binding, so the binding is non-null only from onCreateView to onDestroyView, which every !! use
 * depends on.
 */
package com.renletix.maccabipregnancy.ui.main.mainMyLists.view

import app.mylists4.MyListsAdapter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.callbacks3.ResultCallback
import com.renletix.maccabipregnancy.R
import app.databinding.RecyclerTextBinding
import app.di5.ProductSource
import javax.inject.Inject
import app.mylistitems.MyListItem
import obmelio.SpacingItemDecoration
import app.pregnancy.state.MedicalRecordViewModel

class MainMyListsFragment : Fragment(), ProductSource {
    var binding: RecyclerTextBinding? = null

    val bagTypes = listOf(MyListItem.BAG_FOR_YOU, MyListItem.BAG_FOR_A_BABY, MyListItem.BABY_SHOPPING_LIST)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var sharedViewModel: MedicalRecordViewModel

    val itemClickListener: ItemClickListener = ItemClickListener()

    /**
     * Writes the clicked item into the shared view model's dialogEvent, so sharedViewModel must
     * already be set in onActivityCreated or the lateinit access throws.
     */
    inner class ItemClickListener : ResultCallback {
        override fun onResult(item: MyListItem) {
            sharedViewModel.dialogEvent.value = item
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(R.layout.main_my_lists, container, false)

        // missingId moves forward before each lookup, so the thrown message names the first
        // required view that was not found.
        var missingId = R.id.rvMyLists
        val recyclerView: RecyclerView? = rootView.findViewById(R.id.rvMyLists)
        if (recyclerView != null) {
            missingId = R.id.tvTitle
            val titleText: TextView? = rootView.findViewById(R.id.tvTitle)
            if (titleText != null) {
                val layout = rootView as ConstraintLayout
                binding = RecyclerTextBinding(layout, recyclerView, titleText)
                return layout
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When activity is null the view model is not fetched and sharedViewModel stays
        // uninitialized.
        activity?.let {
            sharedViewModel = ViewModelProvider(it, viewModelFactory).get(MedicalRecordViewModel::class.java)
        }

        binding!!.run {
            titleText.text = getString(R.string.main_fragment_my_lists_title)
        }

        // Set up adapter
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = context?.let { MyListsAdapter(it, bagTypes, itemClickListener) }
        // Converts dp to px: at a density of 2.0, 4dp becomes 8px and 10dp becomes 20px, and toInt
        // drops any fraction.
        val horizontalSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, context?.resources?.displayMetrics).toInt()
        val verticalSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, context?.resources?.displayMetrics).toInt()
        // PagerSnapHelper makes each fling settle with a single item snapped into place, as a
        // pager does.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding!!.recyclerView)
        val decoration = SpacingItemDecoration(horizontalSpace, verticalSpace)
        with(binding!!.recyclerView) {
            addItemDecoration(decoration)
            this.adapter = adapter
            this.layoutManager = layoutManager
        }

    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
