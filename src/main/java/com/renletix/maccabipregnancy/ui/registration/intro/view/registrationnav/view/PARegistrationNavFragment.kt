/*
 * Picks the first registration step once the activity exists. It binds to UserDataViewModel,
 * observes its three events, then reads the stored user data and sets exactly one of those events
 * to null, which triggers that event's observer.
 */
package com.renletix.maccabipregnancy.ui.registration.intro.view.registrationnav.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.di5.ProductSource
import app.navobservers.EventObserver
import app.observers.DispatchingObserver
import app.selectable.BaseFragment
import app.viewmodel2.ViewModelFactory
import app.viewmodels.UserDataViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PARegistrationNavFragment : BaseFragment(), ProductSource {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: UserDataViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(UserDataViewModel::class.java)
        viewModel.eventOne.observe(this, EventObserver(this, 0))
        viewModel.eventTwo.observe(this, DispatchingObserver(this, 3))
        viewModel.eventThree.observe(this, EventObserver(this, 1))

        viewModel.userDataManager.apply {
            val userLastPeriodDate = lastPeriodDate
            // A last period date older than 336 days resets the stored user data
            if (userLastPeriodDate != 0L && System.currentTimeMillis() - lastPeriodDate >= TimeUnit.DAYS.toMillis(336)) {
                reset()
                viewModel.eventTwo.value = null
                return@apply
            }

            if (isUserRegistered() || hasUserInitiatedEndOfPregnancy()) {
                // Only an unregistered user who has started an end of pregnancy gets eventTwo; any
                // registered user gets eventThree.
                if (!isUserRegistered() && hasUserInitiatedEndOfPregnancy()) {
                    viewModel.eventTwo.value = null
                } else {
                    viewModel.eventThree.value = null
                }
            } else {
                viewModel.eventOne.value = null
            }
        }
    }
}
