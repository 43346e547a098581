/*
 * Configures the shared user-details container for the first-pregnancy registration flow. It
 * returns its inner navigation graph, a navigation action id as the start step index, a three-dot
 * indicator and a fragment-scoped FirstPregnancyViewModel.
 */
package com.renletix.maccabipregnancy.ui.registration.container.view

import androidx.lifecycle.ViewModelProvider
import com.renletix.maccabipregnancy.R
import pregnancy.ui.details.UserDetailsContainerFragment
import app.di.FirstPregnancyViewModel

class PARegistrationFirstPregnancyContainerFragment : UserDetailsContainerFragment() {

    override fun getInitialDestinationId() =
        R.navigation.pa_registration_first_pregnancy_inner_navigation

    override fun getStartStepIndex() = R.id.action_paRegistrationFirstPregnancyContainerFragment_to_pregnancyAppMainFragment

    override fun getDotCount() = 3

    override fun createStepViewModel(): FirstPregnancyViewModel = ViewModelProvider(this, viewModelFactory)
        .get(FirstPregnancyViewModel::class.java)

}
