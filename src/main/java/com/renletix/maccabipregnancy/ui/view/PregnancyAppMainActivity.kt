/*
 * Hosts the pregnancy app's main navigation graph in a fullscreen activity that has a loader view.
 * onCreateActivity sets the layout and creates the error-handling view model that getViewModel
 * hands to the base class. It then navigates into the graph using the host returned by
 * getHostViewId. onStart begins observing that view model, so activityViewModelApp must already be
 * set when onStart runs.
 */
package com.renletix.maccabipregnancy.ui.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.fetus.ResultViewModel
import app.selectable.BaseActivity
import app.weeks.PregnancyEventsViewModel
import com.renletix.maccabipregnancy.R
import viewmodels.ErrorHandlingViewModel

class PregnancyAppMainActivity : BaseActivity() {

    lateinit var activityViewModelApp: ErrorHandlingViewModel

    fun isBottomNavEnabled(): Boolean {
        return true
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)
        setContentView(R.layout.pregnancy_app_main_activity)
        setFullscreen()
        bindLoaderView()
        activityViewModelApp = ViewModelProvider(this, viewModelFactory).get(ErrorHandlingViewModel::class.java)
        var pregnancyEvetnsViewModel = ViewModelProvider(this, viewModelFactory).get(PregnancyEventsViewModel::class.java)

        navigateToDestination(R.navigation.pregnancy_app_main_navigation)
    }

    override fun getHostViewId(): Int {
       // The view that hosts the navigation, the one navigateToDestination looks up.
       return R.id.pregnancy_app_host_fragment
    }

    override fun getViewModel(): ResultViewModel {
        return activityViewModelApp
    }

    override fun onStart() {
        super.onStart()
        observeViewModel()
    }

    override fun isExpandable(): Boolean  = false
}
