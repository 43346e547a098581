/*
 * Shows lab results as two swipeable tabs, where each page is a PregnancyAppTestsResultsFragment
 * whose arguments select a result category and turn off its own toolbar. The view binding is
 * inflated in onCreateView, used in onActivityCreated to set the header, back handling, pager
 * adapter, analytics event and tabs, and cleared in onDestroyView. The binding may only be touched
 * between those two callbacks. The tab titles list blood tests first and the biochemical survey
 * second, the same order in which the pages are added.
 */
package com.renletix.maccabipregnancy.ui.labresults.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.selectable.BaseFragment
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.ultrasound.views.PregnancyAppTestsResultsFragment
import app.databinding.GeneralTabsBinding
import app.bmi2.FragmentListAdapter
import app.ui.UiHelpers.ActivityHelper as StatusBarHelper
import app.pager.ScrollableTabMediator as TabsPagerMediator

class PregnancyAppLabResultsFragment : BaseFragment() {

    private var _binding: GeneralTabsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * `_binding` is null outside that window.
     */
    private val binding get() = _binding!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolBarFrameLayout.setHeader(getString(R.string.pregnancy_app_tests_results), false, true)
        binding.toolBarFrameLayout.setToolbarBackButtonClickListener {
            handleBackButton()
        }
        binding.tabContainer.contentDescription =
            requireActivity().getString(R.string.pregnancy_app_ultra_sound_explanation_text)
        binding.toolBarFrameLayout.getFocusToToolBar()
        // Each page is a new fragment instance, and only the category string in its arguments
        // differs between the two.
        val pagerAdapterList: FragmentListAdapter = FragmentListAdapter(this).apply {
            addFragment(
                PregnancyAppTestsResultsFragment().apply {
                    arguments = Bundle().apply {
                        putString("CLASS_TYPE_BUNDLE", "BLOOD")
                        // Set to false on both pages, so the pages are told not to show a toolbar
                        // of their own. This screen's header stands in for it.
                        putBoolean("SHOW_TOOL_BAR_BUNDLE", false)
                    }
                }
            )
            addFragment(
                PregnancyAppTestsResultsFragment().apply {
                    arguments = Bundle().apply {
                        putString("CLASS_TYPE_BUNDLE", "BIO_SURVEY")
                        putBoolean("SHOW_TOOL_BAR_BUNDLE", false)
                    }
                }
            )
        }
        binding.pager.setAdapter(pagerAdapterList)
        val context = requireContext()
        // The event has no values attached (null). It is logged each time onActivityCreated runs,
        // not once per app session.
        AppsFlyerLib.getInstance().logEvent(
            context,
            context.getString(R.string.appsflyer_log_lab_results),
            null
        )
        // Runs after setAdapter, so the mediator is given a pager that already holds both pages.
        initTabs()

        // A limit of 1 keeps one neighbour on each side of the current page alive. With only two
        // pages, both stay created while swiping.
        binding.pager.setOffscreenPageLimit(1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = GeneralTabsBinding.inflate(inflater, container, false)
        return binding.rootCoordinator
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the old view tree while the
        // fragment outlives its view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the status bar style comes back when the user returns to
        // this screen.
        StatusBarHelper.setLightStatusBars(activity, true)
    }

    private fun initTabs() {
        val tabsMediator = TabsPagerMediator(
            requireContext(), binding.pager
        )

        tabsMediator.attachTabs(binding.tabLayout, getTabList())
    }

    private fun getTabList() = arrayListOf(
        getString(R.string.pregnancy_app_blood_tests),
        getString(R.string.pregnancy_app_biochemical_survey)
    )

}
