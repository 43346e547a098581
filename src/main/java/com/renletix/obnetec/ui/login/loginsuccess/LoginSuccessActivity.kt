/*
 * Activity that shows the login-success layout full screen and hosts a navigation graph in its
 * host fragment. It gets two view models from the shared factory. The ErrorHandlingViewModel is
 * handed to the base class through getViewModel. On each resume, if the LoginSuccessViewModel
 * session state is not ACTIVE, it sets retrySignal to null so its observer is triggered.
 */
package com.renletix.obnetec.ui.login.loginsuccess

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.selectable.BaseActivity
import com.renletix.maccabipregnancy.R
import app.fetus.ResultViewModel
import app.viewmodel4.LoginSuccessViewModel
import f5.session.F5Session
import f5.session.SessionManager
import viewmodels.ErrorHandlingViewModel

/**
 * Both lateinit view models are set in onCreateActivity, which runs before onActivityResume and
 * observeViewModel read them.
 */
class LoginSuccessActivity : BaseActivity() {

    lateinit var loginSuccessRepository: SessionManager
    lateinit var loginSuccessActivityViewModel: LoginSuccessViewModel
    lateinit var activityViewModelApp: ErrorHandlingViewModel

    override fun isBackEnabled(): Boolean = true

    override fun onActivityResume() {
        super.onActivityResume()

        // Signal the observer once the session is no longer active.
        if (loginSuccessActivityViewModel.sessionHolder.state.status != F5Session.F5SessionStatus.ACTIVE) {
            loginSuccessActivityViewModel.retrySignal.value = null
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)

        setContentView(R.layout.pregnancy_app_login_success_activity)
        setFullscreen()

        bindLoaderView()

        // ViewModelProvider scoped to this activity returns the same instances after recreation,
        // such as a rotation.
        activityViewModelApp = ViewModelProvider(
            this,
            viewModelFactory
        ).get(ErrorHandlingViewModel::class.java)

        loginSuccessActivityViewModel =
            ViewModelProvider(this, viewModelFactory).get(LoginSuccessViewModel::class.java)

        navigateToDestination(R.navigation.pregnancy_app_medical_records_inner_navigation)

        // This must come after loginSuccessActivityViewModel is assigned, because reading an
        // unassigned lateinit property throws.
        observeViewModel()

    }

    override fun getHostViewId(): Int {
        return R.id.pregnancy_app_host_fragment
    }

    override fun getViewModel(): ResultViewModel = activityViewModelApp

    override fun hasToolbar(): Boolean = true

    override fun observeViewModel() {
        super.observeViewModel()
        // Using this activity as the lifecycle owner removes the observer when the activity is
        // destroyed.
        loginSuccessActivityViewModel.retrySignal.observe(this, Observer {
        })
    }

}
