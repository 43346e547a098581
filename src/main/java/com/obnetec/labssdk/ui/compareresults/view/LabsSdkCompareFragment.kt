/*
 * Shows a lab-result comparison screen built on ResultsListFragment. It binds the header and list
 * views in onViewCreated, supplies a comparison adapter, and returns one presenter as both view
 * models. Once results are set, a custom layout manager checks after a completed layout whether
 * the whole list fits, and either pins the collapsing toolbar or lets it scroll. That choice is
 * made once per view, guarded by scrollFlagApplied and reset in onDestroyView. The activity is
 * held in portrait each time the fragment starts.
 */
package com.obnetec.labssdk.ui.compareresults.view

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import labs.results.LabResultsAdapter
import labs.results.LabResultsCompareAdapter
import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultsScreenData
import app.labs.LabResultsPresenter
import labresults.BaseLabsViewModel
import labresults.LabResultsBaseViewModel
import labresults.ResultsListFragment
import listeners.LabResultListener

internal class LabsSdkCompareFragment : ResultsListFragment() {
    /**
     * The same presenter instance is returned both as the detail view model and as the base view
     * model.
     */
    val viewModel: LabResultsPresenter by viewModels()
    private lateinit var recyclerView: RecyclerView
    private lateinit var testNameView: TextView
    lateinit var testInfoLink: TextView
    private lateinit var testUnitView: TextView
    private lateinit var startGuideline: Guideline
    private lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    /**
     * Set once the toolbar's scroll flags have been chosen, so later layouts of the list leave
     * them alone.
     */
    private var scrollFlagApplied = false

    override fun getScreenName() = AnalyticsScreen.COMPARE

    override fun getScreenData(): LabsSdkLabResultsScreenData? = labsViewModel.detailScreen

    override fun getLabEvent() = AnalyticsEvent.OPEN_LAB_COMPARISON_SCREEN

    /**
     * requireView throws if it is called while the fragment has no view.
     */
    override fun getContentView(): View {
        return requireView()
    }

    override fun getRecyclerView(): RecyclerView {
        return recyclerView
    }

    override fun getDetailViewModel(): BaseLabsViewModel {
        return viewModel
    }

    override fun getBaseViewModel(): LabResultsBaseViewModel {
        return viewModel
    }

    override fun setLoading(isLoading: Boolean) {}

    override fun observeViewModel() {
        super.observeViewModel()
        // The compared test's name and units head the screen (SwitchingChangeObserver 6).
        viewModel.resultData().entries?.firstOrNull()?.let {
            app.observers.SwitchingChangeObserver(this, 6).onChanged(Pair(it.testDesc ?: "", it.units ?: ""))
        }
    }

    override fun getLayoutRes() = R.layout.labs_sdk_compare_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        testNameView = view.findViewById(R.id.tvTestName)
        testInfoLink = view.findViewById(R.id.tvTestInfoLink)
        recyclerView = view.findViewById(R.id.rvCompareLabResults)
        testUnitView = view.findViewById(R.id.tvTestUnit)
        startGuideline = view.findViewById(R.id.gStart)
        collapsingToolbarLayout = view.findViewById(R.id.collapsingToolbarLayout)
    }

    override fun onResultsSet() {
        // The layout manager is replaced each time results are set, and its onLayoutCompleted
        // decides whether the header may collapse.
        recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)

                if (scrollFlagApplied) return
                val lastVisibleItem = findLastCompletelyVisibleItemPosition()
                recyclerView.adapter
                // If the last item is fully visible, the whole list fits and the toolbar is
                // locked; for example, 5 items with position 4 fully visible lock it. An empty
                // list gives -1 == -1, so it also locks.
                if (lastVisibleItem == itemCount - 1) {
                    //Last item is also visible - let's lock the toolbar.
                    setToolbarScrolling(false)
                } else {
                    setToolbarScrolling(true)
                }
                scrollFlagApplied = true
            }
        }
    }

    private fun setToolbarScrolling(enableScrolling: Boolean) {
        // The cast requires collapsingToolbarLayout to be a direct child of an AppBarLayout; any
        // other parent would throw ClassCastException.
        val params = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        // SCROLL plus EXIT_UNTIL_COLLAPSED lets the header scroll away until it reaches its
        // minimum height, while 0 keeps it fixed.
        params.scrollFlags = if (enableScrolling) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else 0
        // Setting the params back makes the view request a new layout, so the new flags take
        // effect.
        collapsingToolbarLayout.layoutParams = params
    }

    override fun createAdapter(
        cleanList: List<LabsSdkLabResultUIData>,
        isGroupByTest: Boolean,
        ctx: Context,
        listener: LabResultListener,
        labsSdkConfig: LabsSdkConfig?,
        favStateList: HashMap<String, Int>
    ): LabResultsAdapter {
        return LabResultsCompareAdapter(
            cleanList,
            isGroupByTest,
            ctx,
            listener,
            labsSdkConfig,
            favStateList
        ).apply {
            // Each adapter built here starts with its own empty expandedStates map.
            this.expandedStates = HashMap()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The link view was found in onViewCreated, which runs before this callback.
        testInfoLink.setOnClickListener { viewModel.onTestInfoLinkClicked() }
        // The clicked test's information page opens in the browser (DispatchingObserver 7).
        viewModel.testClickedEvent.observe(viewLifecycleOwner, app.observers.DispatchingObserver(this, 7))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Portrait is requested on every start, but only when the activity is not already set to
        // it.
        if (requireActivity().requestedOrientation != SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag lets the next view's first completed layout choose the toolbar flags
        // again.
        scrollFlagApplied = false
    }
}
