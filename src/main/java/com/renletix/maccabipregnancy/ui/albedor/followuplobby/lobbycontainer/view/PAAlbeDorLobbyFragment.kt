/*
 * Hosts the follow-up lobby: a pager with two tabs, the follow-up list followed by comments, under
 * a toolbar. It takes a StatusViewModel scoped to the activity and forwards its status events to
 * SwitchingChangeObserver to open a visit's details. binding is set in onCreateView and cleared in
 * onDestroyView, so its !! uses are valid only between those two calls.
 */
package com.renletix.maccabipregnancy.ui.albedor.followuplobby.lobbycontainer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.selectable.BaseFragment
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import app.comments.ui.CommentsFragment
import app.databinding.GeneralTabsBinding
import app.di5.ProductSource
import followuplist.FollowUpFragment
import app.ui.UiHelpers.ActivityHelper
import app.bmi2.FragmentListAdapter
import app.pager.ScrollableTabMediator
import app.observers.SwitchingChangeObserver
import viewmodel.StatusViewModel
import java.util.ArrayList

class PAAlbeDorLobbyFragment : BaseFragment(), ProductSource {

    lateinit var sharedViewModel: StatusViewModel

    var binding : GeneralTabsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated = GeneralTabsBinding.inflate(inflater, container)
        binding = inflated
        return inflated.rootCoordinator
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With only two pages, this limit keeps the tab that is not shown alive while the other is
        // visible.
        binding!!.pager.setOffscreenPageLimit(1)

        val fragmentsList = FragmentListAdapter(this)

        // Fragments are added in the same order as the titles below, so the first title names
        // FollowUpFragment.
        fragmentsList.addFragment(FollowUpFragment())
        fragmentsList.addFragment(CommentsFragment())

        binding!!.pager.setAdapter(fragmentsList)
        val tabMediator = ScrollableTabMediator(requireContext(), binding!!.pager)
        val tabLayout = binding!!.tabLayout
        val tabTitles = ArrayList<String>()
        tabTitles.add(getString(R.string.pa_pregnancy_followup_lobby_first_tab_title))
        tabTitles.add(getString(R.string.pa_pregnancy_followup_lobby_second_tab_title))
        tabMediator.attach(tabLayout, tabTitles)

        binding!!.headerToolbar.setHeader(getString(R.string.pa_pregnancy_followup_lobby_toolbar),false,false)
        binding!!.headerToolbar.setToolbarBackButtonClickListener(View.OnClickListener {
            requireActivity().onBackPressed()
        })

        binding!!.headerToolbar.getFocusToToolBar()

        // This provider is scoped to the activity, so any fragment of the same activity that asks
        // for StatusViewModel gets this same instance.
        activity?.apply {
            sharedViewModel = ViewModelProvider(this).get(StatusViewModel::class.java)
        }

        sharedViewModel.statusEvents.observe( this.viewLifecycleOwner, Observer<Triple<Int, String, String>> { state ->
            when(state)
            {
                // A tapped visit (position, date, doctor) opens its details.
                is Triple<*, *, *> -> {
                    SwitchingChangeObserver(this, 11).onChanged(state)

                }
                else -> {}
            }

        })

        requireContext().let {

            // This runs on every onActivityCreated, so the event is logged again whenever the
            // fragment is recreated.
            AppsFlyerLib.getInstance().logEvent(it, it.getString(R.string.appsflyer_log_pregnancy_followup), null)
        }
    }

    override fun onResume() {
        super.onResume()

        // Applied on each resume, so the light status bar returns after another screen has changed
        // it.
        ActivityHelper.setLightStatusBars(activity, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held after the
        // view is gone.
        binding = null
    }

}
