/*
 * Shows one list's lobby screen, with a collapsing header, a cover image, tabs in a pager and a
 * count. onCreateView inflates the layout, checks that each required view exists and wraps them in
 * a binding that stays valid until onDestroyView clears it. onActivityCreated reads the clicked
 * item from the arguments and seeds the view model's state with its title, icon and tabs. It then
 * wires the click listeners and the view model observers, and logs the entered list to AppsFlyer.
 * Listeners that can fire late reach the binding through safe calls, because it may already be
 * null.
 */
package com.renletix.maccabipregnancy.ui.mylists.view

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings

import app.selectable.BaseFragment

import com.appsflyer.AppsFlyerLib
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.common.views.pager.ScrollableTabLayout
import com.renletix.maccabipregnancy.ui.common.views.pager.adapters.ViewPager2ContractFragmentStateAdapter
import com.renletix.maccabipregnancy.ui.custom.ToolbarView
import app.mylistitems.MyListItem

import app.databinding.MainActivityBinding

import app.ui.UiHelpers.ActivityHelper

import javax.inject.Inject

import app.di5.ProductSource

import app.pregnancy.state.MedicalRecordViewModel

import app.di.factory.MyListsActionViewModel
import app.mylists3.LobbyBackObserver
import app.mylists3.LobbyDataObserver

class MyListsLobbyFragment : BaseFragment(), ProductSource {

    /**
     * Must be injected before onActivityCreated runs, or the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: MyListsActionViewModel
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: MainActivityBinding? = null

    /**
     * Required argument, read in onActivityCreated; the screen's title, icon and tabs come from
     * it.
     */
    private lateinit var myListClickedItem: MyListItem
    lateinit var tabsTextArray: Array<String>

    /**
     * Sent as SCREEN_NAME_BUNDLE to the folder chooser when the header is tapped.
     */
    var subtitle = ""
    /**
     * Set from the clicked item's title resource and logged to AppsFlyer under TITLE.
     */
    var title = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_mylists_lobby, container, false)

        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar)
            ?: missingView(R.id.appbar)
        val headerContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnMyList)
            ?: missingView(R.id.btnMyList)
        // The layout's root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        // The collapsing toolbar, coordinator, guideline and tvMyList are only checked for
        // presence and are not kept in the binding.
        ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsingToolBar)
            ?: missingView(R.id.collapsingToolBar)
        ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.coordinatorLayout)
            ?: missingView(R.id.coordinatorLayout)
        val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flCount)
            ?: missingView(R.id.flCount)
        ViewBindings.findChildViewById<Guideline>(view, R.id.guideline)
            ?: missingView(R.id.guideline)
        val toolbarView = ViewBindings.findChildViewById<ToolbarView>(view, R.id.iToolbarLayout)
            ?: missingView(R.id.iToolbarLayout)
        val ivListCover = ViewBindings.findChildViewById<ImageView>(view, R.id.ivListCover)
            ?: missingView(R.id.ivListCover)
        val pager = ViewBindings.findChildViewById<ViewPager2ContractFragmentStateAdapter>(view, R.id.pager)
            ?: missingView(R.id.pager)
        val tabLayout = ViewBindings.findChildViewById<ScrollableTabLayout>(view, R.id.tabLayout)
            ?: missingView(R.id.tabLayout)
        val tabsFrameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.tabsFrameLayout)
            ?: missingView(R.id.tabsFrameLayout)
        val toolbarWithTabs = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbarWithTabs)
            ?: missingView(R.id.toolbarWithTabs)
        val tvCount = ViewBindings.findChildViewById<TextView>(view, R.id.tvCount)
            ?: missingView(R.id.tvCount)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvMyList)
            ?: missingView(R.id.tvMyList)

        // Only the views passed here are reachable through the binding afterwards.
        binding = MainActivityBinding(
            root,
            appBar,
            headerContainer,
            fragmentContainer,
            toolbarView,
            ivListCover,
            pager,
            tabLayout,
            tabsFrameLayout,
            toolbarWithTabs,
            tvCount
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; listeners that use binding?. then do nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the light status bar setting is applied
        // again on return to this screen.
        ActivityHelper.setLightStatusBars(requireActivity(), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both containers must already have a LayoutTransition from the layout, or this line
        // throws; CHANGING also animates size changes that are not caused by adding or removing
        // views.
        binding!!.fragmentContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding!!.headerContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding!!.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Fades the toolbar in while the header collapses
            val range = appBarLayout.totalScrollRange
            // Example: with range 200 and offset -50 the alpha is 0.25, and fully collapsed (-200)
            // it is 1. The zero check avoids dividing by zero when the header cannot scroll.
            binding?.toolbarView?.alpha = if (range == 0) 0f else -verticalOffset.toFloat() / range
        })

        // Scoped to this fragment, so each lobby has its own instance.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(MyListsActionViewModel::class.java)
        // A missing argument makes this cast throw.
        myListClickedItem = arguments?.getSerializable("MY_LIST_CLICKED_ITEM") as MyListItem
        // Reseeds the state each time, replacing any earlier value.
        // (title, icon, tabs)
        viewModel.stateLive.value = Triple(
            myListClickedItem.titleRes,
            myListClickedItem.iconRes,
            myListClickedItem.tabsRes
        )

        // Scoped to the activity, so the instance is shared with other fragments of that activity.
        val medicalRecordViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(MedicalRecordViewModel::class.java)

        // The toolbar's back button goes through the back dispatcher, so any registered back
        // callbacks run.
        binding!!.toolbarView.setToolbarBackButtonClickListener(this::onBackClick)
        // Opens the folder chooser dialog and passes the current subtitle as the screen name.
        binding!!.headerContainer.setOnClickListener { header ->
            findNavController().navigate(R.id.action_global_choosefolderDialogFragment, Bundle().apply {
                putString("SCREEN_NAME_BUNDLE", subtitle)
            })
        }

        // After a save, leaves the screen through the back dispatcher, the same way backEvent
        // does.
        viewModel.saveEvent.observe(viewLifecycleOwner) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The list's tabs and the count of what is ticked in it. The state is a single event, so
        // the first observer takes it: the tabs are built before the cover is set.
        viewModel.stateLive.observe(viewLifecycleOwner, LobbyDataObserver(this, 0))
        // Keeps the count view in step with the number of ticked items.
        viewModel.selectedCountLive.observe(viewLifecycleOwner, LobbyBackObserver(this, 1))
        // The second value is the icon resource; when the state or the icon is null, the previous
        // image stays.
        viewModel.stateLive.observe(viewLifecycleOwner) { data ->
            data?.second?.let { binding?.ivListCover?.setImageResource(it) }
        }
        viewModel.backEvent.observe(viewLifecycleOwner) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Unlike backEvent, this pops the navigation stack directly and skips back callbacks.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        //AppsFlyer - log to which list the user entered
        title = getString(myListClickedItem.titleRes)

        val context = requireContext()
        // The event name comes from a string resource, and the map carries only the list title.
        val eventName = context.getString(R.string.appsflyer_log_my_lists_list)
        val map = HashMap<String, Any>()
        map["TITLE"] = title

        AppsFlyerLib.getInstance().logEvent(
            context,
            eventName,
            map
        )
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
