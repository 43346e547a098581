package com.renletix.maccabipregnancy.ui.labresults.views

import app.pager.ScrollableTabMediator
import app.databinding.GeneralTabsBinding
import app.selectable.BaseFragment
import com.renletix.maccabipregnancy.ui.custom.ToolbarView
import com.google.android.material.tabs.TabLayout

/**
 * The toolbar's back button leaves the screen the way the system back key does.
 */
fun BaseFragment.handleBackButton() {
    requireActivity().onBackPressed()
}

/**
 * One tab per title on the mediator's pager.
 */
fun ScrollableTabMediator.attachTabs(tabLayout: TabLayout, titles: List<String>) {
    attach(tabLayout, titles)
}

/** The toolbar under its view id's name (the binding calls it headerToolbar). */
val GeneralTabsBinding.toolBarFrameLayout: ToolbarView get() = headerToolbar
