/*
 * An activity with a toolbar that hosts the contraction tracking navigation graph.
 * onCreateActivity sets the layout and fullscreen mode, binds the loader, gets the view model from
 * the shared factory, starts navigation in the host view, observes the view model, and sets a
 * window enter transition that slides in from the left.
 */
package com.renletix.maccabipregnancy.ui.dalroro.contractiontrackinglobby.view

import android.os.Bundle
import android.transition.Slide
import android.view.Gravity

import androidx.lifecycle.ViewModelProvider

import app.contraction2.DalroRoViewModel
import app.selectable.BaseActivity

import com.renletix.maccabipregnancy.R

class DalroRoActivity : BaseActivity() {
    override fun hasToolbar() = true


    private lateinit var viewModel: DalroRoViewModel
    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)
        setContentView(R.layout.pregnancy_app_contraction_tracking_activity)
        setFullscreen()

        bindLoaderView()
        // Assigned before observeViewModel, because the lateinit field throws if it is read before
        // assignment, including through getViewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DalroRoViewModel::class.java)
        navigateToDestination(R.navigation.contraction_tracking_navigation)
        observeViewModel()

        val slideTransition = Slide()
        slideTransition.slideEdge = Gravity.LEFT
        window.enterTransition = slideTransition

    }

    override fun isExpandable() = false




    /**
     * The view that hosts the navigation, the one navigateToDestination looks up.
     */
    override fun getHostViewId() = R.id.pregnancy_app_host_fragment


    override fun getViewModel() = viewModel
}
