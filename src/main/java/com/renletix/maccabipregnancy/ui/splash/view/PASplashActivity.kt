/*
 * Hosts the splash navigation graph in a full-screen window with a white status bar, and exposes
 * its ConfigViewModel as the activity's ResultViewModel. When launched with the
 * FETCH_CONFIGURATION_BUNDLE extra set to true, it starts one configuration fetch after the
 * navigation host is set up, then removes that extra from the intent.
 */
package com.renletix.maccabipregnancy.ui.splash.view

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import colors.ColorResolver
import androidx.core.content.ContextCompat
import com.renletix.maccabipregnancy.R
import app.observers.SwitchingChangeObserver
import app.selectable.BaseActivity
import app.viewmodel3.ConfigViewModel
import app.fetus.ResultViewModel

/**
 * Pregnancy app Splash view implementation
 */
class PASplashActivity : BaseActivity() {

    override fun shouldHideToolbar() = false

    private lateinit var splashActivityViewModel: ConfigViewModel

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)
        // The status bar color is only drawn when the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ColorResolver.getColor(this, R.color.white)

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.pa_activity_splash)

        // Must be created before observeViewModel and getViewModel use it.
        splashActivityViewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory).get(ConfigViewModel::class.java)

        observeViewModel()

        navigateToDestination(R.navigation.pa_splash_navigation)
        if (intent.extras?.getBoolean("FETCH_CONFIGURATION_BUNDLE") == true) {
            splashActivityViewModel.fetchConfigurationEvent.call()
        }
        // With the extra removed, later reads of this intent object no longer trigger a fetch.
        intent.removeExtra("FETCH_CONFIGURATION_BUNDLE")
    }

    override fun isExpandable() = false

    override fun getHostViewId() = R.id.pregnancy_app_host_fragment

    override fun getViewModel(): ResultViewModel = splashActivityViewModel

    override fun observeViewModel() {
        super.observeViewModel()

        // Bound to the activity as lifecycle owner, so the observer lives until the activity is
        // destroyed.
        splashActivityViewModel.completionEvent.observe(this, SwitchingChangeObserver(this, 10))
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
