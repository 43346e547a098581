/*
 * Shows a list of lab results with a filter bar, a header made of date and doctor name, and a
 * toolbar that collapses only when the list is longer than the screen. Views are bound in
 * onViewCreated and colored from the optional LabsSdkConfig, and the screen's LabResultsViewModel2
 * drives the header, filter text, navigation and loading through observed events. A filter choice
 * goes round a loop: the filter bar writes the options and the current index into the
 * activity-wide LabsViewModel, the bottom sheet posts a chosen index to countData, and that
 * observer refilters the entries and redraws the list. The same index picks the filter sent with
 * the toolbar button's request.
 */
package com.obnetec.labssdk.ui.labresults.view

import labs.results.LabResultsAdapter
import analytics.AnalyticsErrorCode
import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultsScreenData
import com.obnetec.labssdk.sdk.common.LabsSDK
import com.obnetec.labssdk.sdk.livedata.SingleLiveEvent
import com.obnetec.labssdk.ui.customview.view.LabsSdkToastCustomView
import factory.LabResultsViewModelFactory
import app.labs.filter.LabResultsFilter
import labresults.BaseLabsViewModel
import labresults.ResultsListFragment
import labresults.ui.FilterAccessibilityDelegate
import labresults.ui.LabsFilterBottomSheet
import listener.LabResultListener
import labs.results.viewmodel.LabResultsViewModel2
import labs.results.viewmodel.LabsViewModel
import java.util.ArrayList
import java.util.HashMap

/**
 * All lateinit views below are bound only in onViewCreated, so no override that touches them may
 * run before it.
 */
class LabsSdkLabResultsFragment: ResultsListFragment() {

    private lateinit var resultsRecyclerView: RecyclerView
    private lateinit var noResultsView: View
    private lateinit var toastView: LabsSdkToastCustomView
    private lateinit var filterView: View
    private lateinit var resultDateText: TextView
    private lateinit var providerNameText: TextView
    private lateinit var partialResultsText: TextView
    private lateinit var filterSelectedParamText: TextView
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var noResultsText: TextView
    private lateinit var noResultsIcon: ImageView
    private lateinit var mainLayout: ConstraintLayout
    private lateinit var arrowIcon: ImageView

    /**
     * Assigned in onCreate; the lazy viewModel below reads it on first access, so viewModel must
     * not be touched before onCreate.
     */
    private lateinit var viewModelFactory: LabResultsViewModelFactory
    val viewModel by viewModels<LabResultsViewModel2> { viewModelFactory }
    /**
     * Activity-scoped, so the filter bottom sheet and this fragment see the same listData and
     * countData.
     */
    private val sharedViewModel by activityViewModels<LabsViewModel>()
    private val mainViewModel by activityViewModels<app.labresults2.MainViewModel>()

    /**
     * Makes the toolbar scroll decision happen once per view; reset in onDestroyView so a
     * recreated view decides again.
     */
    private var scrollAdjusted = false

    override fun getContentView(): View {
        return mainLayout
    }

    /**
     * Passes every argument straight to LabResultsAdapter, so the base class's cleaned list and
     * favorite states reach the rows unchanged.
     */
    override fun createAdapter(
        cleanList: List<LabsSdkLabResultUIData>,
        z: Boolean,
        ctx: Context,
        listener: LabResultListener,
        config: LabsSdkConfig?,
        favStateList: HashMap<String, Int>
    ): LabResultsAdapter {
        return LabResultsAdapter(cleanList, z, ctx, listener, config, favStateList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory comes from the SDK's DI component and must be set here, before the lazy
        // viewModel is first read.
        viewModelFactory = LabsSDK.diComponent.viewModelModule.viewModelFactory
    }

    /**
     * Binds each view field by id; the view IDs must exist in labs_sdk_lab_results_fragment or
     * findViewById fails the lateinit cast.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resultsRecyclerView = view.findViewById(R.id.rvLabResults)
        noResultsView = view.findViewById(R.id.vNoResults)
        toastView = view.findViewById(R.id.vToast)
        filterView = view.findViewById(R.id.iFilter)
        resultDateText = view.findViewById(R.id.tvResultDate)
        providerNameText = view.findViewById(R.id.tvProviderName)
        partialResultsText = view.findViewById(R.id.tvPartialResults)
        filterSelectedParamText = view.findViewById(R.id.tvFilterSelectedParam)
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar)
        noResultsText = view.findViewById(R.id.tvNoResultsText)
        noResultsIcon = view.findViewById(R.id.ivNoResultsIcon)
        mainLayout = view.findViewById(R.id.main)
        arrowIcon = view.findViewById(R.id.ivArrow)
    }

    /**
     * The no-results view doubles as the loading and empty-filter placeholder: when one is shown
     * the other is hidden.
     */
    override fun setLoading(isLoading: Boolean) {
        resultsRecyclerView.isVisible = !isLoading
        noResultsView.isVisible = isLoading
    }

    override fun getScreenName(): AnalyticsScreen {
        return AnalyticsScreen.LAB_RESULTS
    }

    override fun getLabEvent(): AnalyticsEvent {
        return AnalyticsEvent.OPEN_LAB_RESULTS_SCREEN
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scrollAdjusted = false
    }

    override fun getRecyclerView(): RecyclerView {
        return resultsRecyclerView
    }

    /**
     * Reads the screen data held by the base class's labsViewModel; the result may be null.
     */
    override fun getScreenData(): LabsSdkLabResultsScreenData? {

        return labsViewModel.resultsScreen
    }

    /**
     * Nothing is recolored when config is null; Color.parseColor throws IllegalArgumentException
     * on any color string it cannot parse.
     */
    override fun applyColorConfig() {
        config?.let { config ->
            resultDateText.setTextColor(Color.parseColor(config.test_info_date_color))
            providerNameText.setTextColor(Color.parseColor(config.test_info_doctor_name_color))
            partialResultsText.apply {
                setTextColor(Color.parseColor(config.partial_results_text_color))
                // Tints the existing background drawable of the text rather than replacing it.
                background.setTint(Color.parseColor(config.partial_results_background_color))
            }
            filterSelectedParamText.setTextColor(Color.parseColor(config.filter_text_color))
            filterView.setBackgroundColor(Color.parseColor(config.filter_background_color))
            ImageViewCompat.setImageTintList(arrowIcon, ColorStateList.valueOf(Color.parseColor(config.filter_arrow_icon_color)))
            // The config also decides whether the filter bar shows at all.
            filterView.isVisible = config.filter_visibility

            noResultsText.setTextColor(Color.parseColor(config.irregularities_not_found_text_color))
            ImageViewCompat.setImageTintList(noResultsIcon, ColorStateList.valueOf(Color.parseColor(config.irregularities_not_found_icon_color)))
        }
    }

    override fun getLayoutRes(): Int = R.layout.labs_sdk_lab_results_fragment

    /**
     * Detail and base view model are the same LabResultsViewModel2 instance.
     */
    override fun getDetailViewModel(): BaseLabsViewModel = getBaseViewModel()

    override fun getBaseViewModel(): LabResultsViewModel2 {
        return viewModel
    }

    override fun setScreenData(screenData: LabsSdkLabResultsScreenData) {
        super.setScreenData(screenData)
        getBaseViewModel().apply {
            val list = ArrayList<Pair<LabResultsFilter, String>>()
            // Pairs are built in enum declaration order, so an index into filteredData is also an
            // index into LabResultsFilter.values().
            LabResultsFilter.values().forEach {
                list.add(Pair(it, resources.getString(it.titleRes)))
            }
            filteredData = list
            (messageEvent as SingleLiveEvent<String>).value = list[selectedIndex].second

        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is dropped with the view and added
     * again on the next view.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        getBaseViewModel().apply {
            headerEvent.observe(viewLifecycleOwner) {
                it.apply {
                    val date = first
                    val doctorName = second
                    resultDateText.text = date
                    // This width pads the doctor name to line up after the date. For a
                    // 10-character date the width is 1 + 10 + 4 = 15, so 15 spaces go before the
                    // name. Longer names are not cut.
                    val spaceCount = (" " + date + "    ").length
                    providerNameText.text = " ".repeat(spaceCount) + doctorName
                    // The third element of the header triple toggles the partial-results label.
                    partialResultsText.isVisible = third
                }
            }
            messageEvent.observe(viewLifecycleOwner) {
                filterSelectedParamText.text = it
            }

            titleEvent.observe(viewLifecycleOwner) {
                it.apply {
                    // The event's value is not read; each emission just clears the collapsing
                    // title.
                    collapsingToolbar.title = ""
                }
            }

            navigateEvent.observe(viewLifecycleOwner) {
                it.apply {
                    // An id of -1 means no destination, so the observer returns without
                    // navigating.
                    if (id == -1)
                        return@observe
                    findNavController().navigate(id)
                }
            }
            loadingEvent.observe(viewLifecycleOwner) {
                setLoading(it)
            }
        }
        sharedViewModel.apply {
            // The filter sheet posts the chosen index; the selection text and the list follow it.
            countData.observe(viewLifecycleOwner) { index ->
                getBaseViewModel().apply {
                    selectedIndex = index
                    // Returns without change if filteredData is still null; an index past its end
                    // makes get throw.
                    val filter = filteredData?.get(index) ?: return@apply
                    messageEvent.value = filter.second
                    // Null entries count as an empty list, which leads to the empty-filter state
                    // below.
                    val shown = filterLogic.filter(resultData().entries.orEmpty(), filter.first, favStates)
                    showResults(headerMapper.apply(shown to defaultHeader), hasCovidTest)
                    // An empty filter shows its own no-results text in place of the list.
                    setLoading(shown.isEmpty())
                    noResultsText.setText(filter.first.emptyMessageRes)
                }
            }
        }
        // The toolbar's share button asks for the PDF of the results under the chosen filter.
        mainViewModel.graphButtonPressEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer<Void?> {
            // Nothing is sent until filteredData exists; the request pairs the chosen filter with
            // the screen's requestData, which may be null.
            getBaseViewModel().filteredData?.let {
                labsViewModel.requestEvent.value = Pair(it[getBaseViewModel().selectedIndex].first, labsViewModel.resultsScreen?.requestData)
            }
        })
    }

    override fun onResultsSet() {
        // A new layout manager is set each time results arrive; its onLayoutCompleted runs after
        // every layout pass, but scrollAdjusted limits the toolbar decision to the first.
        resultsRecyclerView.layoutManager = object : LinearLayoutManager(activity) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                if(scrollAdjusted)
                    return

                // The toolbar only scrolls away when the list does not fit on screen
                val lastItemPosition = findLastCompletelyVisibleItemPosition()
                val adapter = resultsRecyclerView.adapter
                // findLastCompletelyVisibleItemPosition gives -1 when no row is fully shown. With
                // 5 rows, a fully visible last row at 4 matches itemCount - 1 and the toolbar
                // stays put; a last visible row at 3 turns scrolling on. An empty list gives -1 ==
                // 0 - 1, so it also counts as fitting.
                if(lastItemPosition == itemCount - 1) {
                    setAppBarExpanded(false)
                } else {
                    setAppBarExpanded(true)
                }

                scrollAdjusted = true
            }
        }
    }

    private fun setAppBarExpanded(isExpanded: Boolean) {
        val params = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        // Despite the parameter name, true turns toolbar scrolling on and false turns it off.
        params.scrollFlags = if(isExpanded) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL else AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        // The params are assigned back so the new scroll flags take effect.
        collapsingToolbar.layoutParams = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so filterView is already bound here.
        // The filter sheet shares the activity's LabsViewModel and reads the options from listData.
        filterView.setOnClickListener {
            val viewModel = getBaseViewModel()
            sharedViewModel.listData.value =
                Pair(viewModel.filteredData?.map { it.second } ?: emptyList(), viewModel.selectedIndex)
            LabsFilterBottomSheet().show(childFragmentManager, LabsFilterBottomSheet::class.java.simpleName)
        }

        ViewCompat.setAccessibilityDelegate(filterView, FilterAccessibilityDelegate())
    }
}
